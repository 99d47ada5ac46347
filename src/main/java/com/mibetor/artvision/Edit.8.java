package com.mibetor.artvision;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Activity that lays decorative frames around up to four photos. Each frame method decodes one
 * drawable. Then, for every slot whose flag is set, it scales photo and frame, layers them and
 * shows the result in that slot's ImageView.
 */
public class Edit extends AppCompatActivity {

    /**
     * dWidth to dWidth4 are the target widths of the four slots. newheight to newheight4 are
     * recomputed from each photo's aspect ratio on every frame call.
     */
    double dWidth, dWidth2, dWidth3, dWidth4, newheight, newheight2, newheight3, newheight4;
    /**
     * The four flags are independent. Any combination may be set, and the set slots are reframed
     * in order from one to four.
     */
    boolean imageUnaActive =false;
    boolean imageDosActive = false;
    boolean imageTresActive = false;
    boolean imageCuatroActive = false;
    private RecyclerView recyclerViewFrame;
    public ImageView imgWork; // 1ª imagen
    public ImageView imgWorkTwo; // 2ª imagen
    public ImageView imgWorkThree; // 3ª imagen
    public ImageView imgWorkFour; // 4ª imagen
    /**
     * Each frame call starts again from bmp, bmpTwo, bmpThree and bmpFour, not from the last
     * framed result. Choosing another frame therefore replaces the old one instead of stacking on
     * it.
     */
    Bitmap bmpFrame, bmp, rescaledMyBitmap, rescaledMyBitmapTwo, rescaledMyBitmapThree, rescaledMyBitmapFour, bmpThree, bmpFour, bmpTwo, rescaledMyBitmap2;

    /**
     * Puts the wood ornament frame on every active slot and hides the frame list once a slot is
     * done.
     */
    public void addWoodII(){

        // Any Exception ends the method silently, for example a null bitmap or view in an active
        // slot. Slots handled before it keep their new image, and the frame list may already be
        // hidden. OutOfMemoryError is not an Exception, so it still propagates.
        try {
            // The frame's orientation is chosen from bmp alone, and that one decoded frame serves
            // every active slot. Slots two to four get the horizontal frame only when bmp is wider
            // than tall. A square bmp takes the vertical frame.
            if (bmp.getWidth() > bmp.getHeight()) {
                //Marcos horizontales
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.wood_ornaments);
            } else {
                //Marcos Verticales
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.wood_ornaments_vertical);
            }

            if (imageUnaActive) {

                // The height keeps the photo's aspect ratio at the slot's target width. The int
                // casts truncate, so a height of 399.9 becomes 399.
                newheight = (((double) bmp.getHeight() / (double) bmp.getWidth()) * dWidth);
                // The frame is 22 pixels wider and taller than the photo. That is twice the
                // 11-pixel transparent border added below, so the two values must change together.
                // Example: a 1200x800 bmp with dWidth 600 gives newheight 400, a 622x422 frame and
                // a 600x400 photo.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 22, (int) newheight + 22);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                // This border is fully transparent (alpha 0x00), so the frame drawn underneath
                // shows through it around the photo.
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 11, 0x00000000);
                // rescaledMyBitmap2 is shared scratch for all four slots and only keeps the last
                // composite.
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);
                // The opaque black 23-pixel border is added after compositing, so it surrounds
                // frame and photo together.
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, 0xFF000000);
                imgWork.setImageBitmap(rescaledMyBitmap);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageDosActive) {

                newheight2 = (((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * dWidth2);
                // bmpFrame is reassigned here. When more than one slot is active, each later slot
                // rescales the frame already sized for the slot before it, not the decoded
                // drawable.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 22, (int) newheight2 + 22);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 11, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, 0xFF000000);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageTresActive) {

                newheight3 = (((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * dWidth3);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 22, (int) newheight3 + 22);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 11, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, 0xFF000000);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageCuatroActive) {

                newheight4 = (((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * dWidth4);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 22, (int) newheight4 + 22);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 11, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, 0xFF000000);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }
        }catch (Exception e){}
    }

    /**
     * Puts the golden frame on every active slot, with the same 22/11 sizes as the wood frame.
     */
    public void addGold(){

        try {
            if (bmp.getWidth() > bmp.getHeight()) {
                //Marcos horizontales
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.golden);
            } else {
                //Marcos Verticales
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.golden_vertical);
            }

            if (imageUnaActive) {

                newheight = (((double) bmp.getHeight() / (double) bmp.getWidth()) * dWidth);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 22, (int) newheight + 22);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 11, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, 0xFF000000);
                imgWork.setImageBitmap(rescaledMyBitmap);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageDosActive) {

                newheight2 = (((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * dWidth2);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 22, (int) newheight2 + 22);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 11, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, 0xFF000000);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageTresActive) {

                newheight3 = (((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * dWidth3);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 22, (int) newheight3 + 22);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 11, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, 0xFF000000);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageCuatroActive) {

                newheight4 = (((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * dWidth4);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 22, (int) newheight4 + 22);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 11, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, 0xFF000000);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }
        }catch (Exception e){}
    }

    /**
     * Puts the silver frame on every active slot, with a thinner 16/8 margin.
     */
    public void addSilver(){

        // One drawable serves both orientations. Unlike the other frame methods, this one reads
        // bmp only when slot one is active.
        try {
                //Marco vertical y horizontal es el mismo
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.silver);


            if (imageUnaActive) {

                newheight = (((double) bmp.getHeight() / (double) bmp.getWidth()) * dWidth);
                // 16 is twice the 8-pixel transparent border below. A 600x400 photo gets a 616x416
                // frame.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 16, (int) newheight + 16);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 8, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, 0xFF000000);
                imgWork.setImageBitmap(rescaledMyBitmap);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageDosActive) {

                newheight2 = (((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * dWidth2);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 16, (int) newheight2 + 16);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 8, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, 0xFF000000);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageTresActive) {

                newheight3 = (((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * dWidth3);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 16, (int) newheight3 + 16);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 8, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, 0xFF000000);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageCuatroActive) {

                newheight4 = (((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * dWidth4);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 16, (int) newheight4 + 16);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 8, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, 0xFF000000);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }
        }catch (Exception e){}
    }

    /**
     * Puts the St Ives frame on every active slot, with an 80/40 margin and a white outer border.
     */
    public void addIves(){

        try {
            if (bmp.getWidth() > bmp.getHeight()) {
                //Marcos Horizontall
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.st_ives_frame_horizontal);
            } else {
                //Marcos vertical
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.st_ives_frame_vertical);
            }

            if (imageUnaActive) {

                newheight = (((double) bmp.getHeight() / (double) bmp.getWidth()) * dWidth);
                // 80 is twice the 40-pixel transparent border below. A 600x400 photo gets a
                // 680x480 frame.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 80, (int) newheight + 80);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 40, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);
                // Here the outer 23-pixel border is opaque white, where the other frame styles use
                // opaque black.
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23,0xFFFFFFFF);
                imgWork.setImageBitmap(rescaledMyBitmap);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageDosActive) {

                newheight2 = (((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * dWidth2);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 80, (int) newheight2 + 80);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 40, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, 0xFFFFFFFF);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageTresActive) {

                newheight3 = (((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * dWidth3);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 80, (int) newheight3 + 80);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 40, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, 0xFFFFFFFF);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageCuatroActive) {

                newheight4 = (((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * dWidth4);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 80, (int) newheight4 + 80);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 40, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, 0xFFFFFFFF);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }
        }catch (Exception e){}
    }

    /**
     * Draws bmp1 at the origin and bmp2 over it at the given offset. The result is a new bitmap as
     * large as the bigger of the two in each dimension, using bmp1's config. Callers pass the
     * frame first so the photo lies on top. Swapping the arguments would cover the photo with the
     * frame.
     */
    public static Bitmap realWood(Bitmap bmp1, Bitmap bmp2, float bmp2_x, float bmp2_y) {
        Bitmap bmOverlayLayer = Bitmap.createBitmap(
                Math.max(bmp1.getWidth(), bmp2.getWidth()),
                Math.max(bmp1.getHeight(), bmp2.getHeight()),
                bmp1.getConfig());
        Canvas canvas = new Canvas(bmOverlayLayer);
        canvas.drawBitmap(bmp1, 0, 0, null);
        canvas.drawBitmap(bmp2, bmp2_x, bmp2_y, null);
        return bmOverlayLayer;
    }

    /**
     * Puts the black canvas frame on every active slot, with a narrow 10/5 margin.
     */
    public void addCanvasBlack(){

        try {
            if (bmp.getWidth() > bmp.getHeight()) {
                //Marcos horizontales
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.negro);
            } else {
                //Marcos Verticales
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.negrovertical);
            }

            if (imageUnaActive) {

                newheight = (((double) bmp.getHeight() / (double) bmp.getWidth()) * dWidth);
                // 10 is twice the 5-pixel transparent border below. A 600x400 photo gets a 610x410
                // frame.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 10, (int) newheight + 10);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 5, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, 0xFF000000);
                imgWork.setImageBitmap(rescaledMyBitmap);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageDosActive) {

                newheight2 = (((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * dWidth2);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 10, (int) newheight2 + 10);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 5, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, 0xFF000000);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageTresActive) {

                newheight3 = (((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * dWidth3);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 10, (int) newheight3 + 10);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 5, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, 0xFF000000);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageCuatroActive) {

                newheight4 = (((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * dWidth4);
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 10, (int) newheight4 + 10);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 5, 0x00000000);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, 0xFF000000);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);

                //Borramos el recycledView para que no se vean los marcos una vez seleccionado uno
                recyclerViewFrame.setVisibility(View.GONE);

            }
        }catch (Exception e){}
    }
}
