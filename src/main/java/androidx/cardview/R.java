package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        public static final int cardBackgroundColor = 0x7f040077;
        /**  Corner radius for the card.
          */
        public static final int cardCornerRadius = 0x7f040078;
        /**  Elevation value for the card
          */
        public static final int cardElevation = 0x7f040079;
        /**  The maximum amount of z-axis elevation for the card
          */
        public static final int cardMaxElevation = 0x7f04007b;
        /**  Set this flag to add extra padding to Card's content so that the Card does not
 overlap with the corner.
          */
        public static final int cardPreventCornerOverlap = 0x7f04007c;
        /**  Adds inner padding to cards so that they look the same across api levels.
          */
        public static final int cardUseCompatPadding = 0x7f04007d;
        /**  Default style for CardView.
          */
        public static final int cardViewStyle = 0x7f04007e;
        /**  An inset for the contents of the card
          */
        public static final int contentPadding = 0x7f0400d0;
        /**  An inset for the bottom of the contents of the card
          */
        public static final int contentPaddingBottom = 0x7f0400d1;
        /**  An inset for the left of the contents of the card
          */
        public static final int contentPaddingLeft = 0x7f0400d2;
        /**  An inset for the right of the contents of the card
          */
        public static final int contentPaddingRight = 0x7f0400d3;
        /**  An inset for the top of the contents of the card
          */
        public static final int contentPaddingTop = 0x7f0400d4;

        private attr() {}
    }
    public static final class color {
        /**  default dark card color
          */
        public static final int cardview_dark_background = 0x7f06002d;
        /**  default light card color
          */
        public static final int cardview_light_background = 0x7f06002e;
        /**  shadow color for the end of the card
          */
        public static final int cardview_shadow_end_color = 0x7f06002f;
        /**  shadow color for the start of the card
          */
        public static final int cardview_shadow_start_color = 0x7f060030;

        private color() {}
    }
    public static final class dimen {
        /**  compat inset for the shadow
          */
        public static final int cardview_compat_inset_shadow = 0x7f070054;
        /**  default elevation value
          */
        public static final int cardview_default_elevation = 0x7f070055;
        /**  default radius value
          */
        public static final int cardview_default_radius = 0x7f070056;

        private dimen() {}
    }
    public static final class style {
        /**  Base widget theme for CardView.
          */
        public static final int Base_CardView = 0x7f11000e;
        /**  Default CardView style.
          */
        public static final int CardView = 0x7f1100e1;
        /**  Base widget theme with dark card colors.
          */
        public static final int CardView_Dark = 0x7f1100e2;
        /**  Base widget theme with light card colors.
          */
        public static final int CardView_Light = 0x7f1100e3;

        private style() {}
    }
    public static final class styleable {
        /**  Contains the attributes relevant to the look of the {@code CardView}.
          */
        public static final int[] CardView = {
            0x0101013f, 0x01010140, 0x7f040077, 0x7f040078,
            0x7f040079, 0x7f04007b, 0x7f04007c, 0x7f04007d,
            0x7f0400d0, 0x7f0400d1, 0x7f0400d2, 0x7f0400d3,
            0x7f0400d4
        };
        /**  <p>This symbol is the offset where the {@link android.R.attr#minWidth}
          attribute's value can be found in the {@link #CardView} array.
          */
        public static final int CardView_android_minWidth = 0;
        /**  <p>This symbol is the offset where the {@link android.R.attr#minHeight}
          attribute's value can be found in the {@link #CardView} array.
          */
        public static final int CardView_android_minHeight = 1;
        /**  <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardBackgroundColor}
          attribute's value can be found in the {@link #CardView} array.
          */
        public static final int CardView_cardBackgroundColor = 2;
        /**  <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardCornerRadius}
          attribute's value can be found in the {@link #CardView} array.
          */
        public static final int CardView_cardCornerRadius = 3;
        /**  <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardElevation}
          attribute's value can be found in the {@link #CardView} array.
          */
        public static final int CardView_cardElevation = 4;
        /**  <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardMaxElevation}
          attribute's value can be found in the {@link #CardView} array.
          */
        public static final int CardView_cardMaxElevation = 5;
        /**  <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardPreventCornerOverlap}
          attribute's value can be found in the {@link #CardView} array.
          */
        public static final int CardView_cardPreventCornerOverlap = 6;
        /**  <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardUseCompatPadding}
          attribute's value can be found in the {@link #CardView} array.
          */
        public static final int CardView_cardUseCompatPadding = 7;
        /**  <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPadding}
          attribute's value can be found in the {@link #CardView} array.
          */
        public static final int CardView_contentPadding = 8;
        /**  <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingBottom}
          attribute's value can be found in the {@link #CardView} array.
          */
        public static final int CardView_contentPaddingBottom = 9;
        /**  <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingLeft}
          attribute's value can be found in the {@link #CardView} array.
          */
        public static final int CardView_contentPaddingLeft = 10;
        /**  <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingRight}
          attribute's value can be found in the {@link #CardView} array.
          */
        public static final int CardView_contentPaddingRight = 11;
        /**  <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingTop}
          attribute's value can be found in the {@link #CardView} array.
          */
        public static final int CardView_contentPaddingTop = 12;

        private styleable() {}
    }
}
