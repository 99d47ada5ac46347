package com.mibetor.artvision;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This activity frames up to four pictures, each with its own ImageView, source bitmap, target
 * width and active flag. Every add* method loads a frame drawable sized to the picture and writes
 * the result to the views of the active slots.
 */
public class Edit extends AppCompatActivity {

    public ImageView imgWork;
    public ImageView imgWorkTwo;
    public ImageView imgWorkThree;
    public ImageView imgWorkFour;

    private RecyclerView recyclerViewFrame;

    /**
     * rescaledMyBitmap2 is shared scratch for the composite of whichever slot is being processed.
     * bmpFrame is replaced on every call.
     */
    Bitmap bmp, bmpFrame, rescaledMyBitmap, rescaledMyBitmap2, rescaledMyBitmapTwo, bmpTwo,
            rescaledMyBitmapThree, bmpThree, rescaledMyBitmapFour, bmpFour;

    /**
     * Several flags may be true at once, and each add* method handles the active slots in the
     * order one, two, three, four.
     */
    boolean imageUnaActive = false;
    boolean imageDosActive = false;
    boolean imageTresActive = false;
    boolean imageCuatroActive = false;

    /**
     * dWidthN is the target width in pixels for slot N. newheightN is recomputed from it on each
     * call.
     */
    double dWidth, dWidth2, dWidth3, dWidth4;
    double newheight, newheight2, newheight3, newheight4;

    public void addFloatSilver() {
        // Any Exception stops the remaining slots, and slots processed before it keep their new
        // image. OutOfMemoryError is an Error rather than an Exception, so it passes through this
        // catch.
        try {
            // Orientation is decided from bmp alone, so bmp must already be decoded even when only
            // another slot is active. If it is null, the exception is swallowed below and no slot
            // changes.
            if (bmp.getWidth() > bmp.getHeight()) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.silver_float);

            } else {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.silver_float_vertical);
            }
            if (imageUnaActive) {
                // The height comes from the source's aspect ratio, so the picture keeps its
                // proportions at the chosen width. The later (int) casts truncate, so 450.9
                // becomes 450. The frame and the picture use the same truncated value, so they
                // stay exactly 44 apart.
                newheight = ((double) bmp.getHeight() / (double) bmp.getWidth()) * dWidth;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 44, (int) newheight + 44);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                // The offsets 22 are half of the 44 added to the frame in each direction, which
                // leaves an equal 22-pixel band of frame around the picture. Example: dWidth 600
                // and a 1200x900 source give newheight 450, a 644x494 frame and the 600x450
                // picture drawn at (22,22).
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 22, 22);
                // The black 23-pixel border is added after compositing, so it wraps the frame as
                // well as the picture.
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWork.setImageBitmap(rescaledMyBitmap);

                // The frame picker is hidden once a slot has been framed; when no slot is active
                // it stays visible.
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageDosActive) {
                newheight2 = ((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * dWidth2;
                // bmpFrame still holds whatever the previous active slot left in it, and each slot
                // rescales that bitmap to its own size.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 44, (int) newheight2 + 44);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 22, 22);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);

                recyclerViewFrame.setVisibility(View.GONE);

            }
            if (imageTresActive) {
                newheight3 = ((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * dWidth3;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 44, (int) newheight3 + 44);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 22, 22);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);

                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageCuatroActive) {
                newheight4 = ((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * dWidth4;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 44, (int) newheight4 + 44);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 22, 22);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);

                recyclerViewFrame.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * This follows the same steps and offsets as addFloatSilver, using the white drawables.
     */
    public void addFloatSilverWhite() {
        try {
            if (bmp.getWidth() > bmp.getHeight()) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.silver_float_white);

            } else {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.silver_float_white_vertical);
            }
            if (imageUnaActive) {
                newheight = ((double) bmp.getHeight() / (double) bmp.getWidth()) * dWidth;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 44, (int) newheight + 44);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 22, 22);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWork.setImageBitmap(rescaledMyBitmap);

                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageDosActive) {
                newheight2 = ((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * dWidth2;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 44, (int) newheight2 + 44);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 22, 22);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);

                recyclerViewFrame.setVisibility(View.GONE);

            }
            if (imageTresActive) {
                newheight3 = ((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * dWidth3;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 44, (int) newheight3 + 44);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 22, 22);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);

                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageCuatroActive) {
                newheight4 = ((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * dWidth4;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 44, (int) newheight4 + 44);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 22, 22);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);

                recyclerViewFrame.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * This follows the same steps and offsets as addFloatSilver, using the golden drawables.
     */
    public void addFloatGolden() {
        try {
            if (bmp.getWidth() > bmp.getHeight()) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.float_golden);

            } else {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.float_golden_vertical);
            }
            if (imageUnaActive) {
                newheight = ((double) bmp.getHeight() / (double) bmp.getWidth()) * dWidth;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 44, (int) newheight + 44);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 22, 22);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWork.setImageBitmap(rescaledMyBitmap);

                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageDosActive) {
                newheight2 = ((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * dWidth2;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 44, (int) newheight2 + 44);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 22, 22);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);

                recyclerViewFrame.setVisibility(View.GONE);

            }
            if (imageTresActive) {
                newheight3 = ((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * dWidth3;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 44, (int) newheight3 + 44);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 22, 22);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);

                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageCuatroActive) {
                newheight4 = ((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * dWidth4;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 44, (int) newheight4 + 44);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 22, 22);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);

                recyclerViewFrame.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    // Agregar FramePicture: BlackWhite
    public void addBlackWhite() {
        try {
            // A picture counts as landscape only when its width exceeds its height by more than 70
            // pixels, and as portrait only when its height exceeds its width by more than 70.
            // Anything in between gets the square frame. For example, 1000x950 and 950x1000 both
            // take the square drawable, while 1100x1000 takes the landscape one.
            if (bmp.getWidth() > (bmp.getHeight() + 70)) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.blackwhite);

            } else if (bmp.getWidth() < (bmp.getHeight() - 70)) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.blackwhite_vertical);
            } else {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.blackwhite_square);
            }
            if (imageUnaActive) {
                newheight = ((double) bmp.getHeight() / (double) bmp.getWidth()) * dWidth;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 70, (int) newheight + 70);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                // The 35-pixel transparent margin is half of the 70 added to the frame. With a
                // margin on each side the padded picture reaches the frame's size, which is why it
                // is composited at offset (0,0). Change one number and the other must follow.
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 35, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);
                // The white outer border is added last, around the already composited frame and
                // picture.
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);

                imgWork.setImageBitmap(rescaledMyBitmap);

                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageDosActive) {
                newheight2 = ((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * dWidth2;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 70, (int) newheight2 + 70);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 35, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);

                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);

                recyclerViewFrame.setVisibility(View.GONE);

            }
            if (imageTresActive) {
                newheight3 = ((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * dWidth3;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 70, (int) newheight3 + 70);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 35, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);

                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);

                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageCuatroActive) {
                newheight4 = ((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * dWidth4;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 70, (int) newheight4 + 70);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 35, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);

                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);

                recyclerViewFrame.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    // Agregar FramePicture: WhiteWhite
    public void addWhiteWhite() {
        // This follows the same thresholds, padding and border as addBlackWhite; only the
        // drawables differ.
        try {
            if (bmp.getWidth() > (bmp.getHeight() + 70)) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.whitewhite);

            } else if (bmp.getWidth() < (bmp.getHeight() - 70)) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.whitewhite_vertical);
            } else {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.whitewhite_square);
            }
            if (imageUnaActive) {
                newheight = ((double) bmp.getHeight() / (double) bmp.getWidth()) * dWidth;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 70, (int) newheight + 70);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 35,  Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);

                imgWork.setImageBitmap(rescaledMyBitmap);

                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageDosActive) {
                newheight2 = ((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * dWidth2;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 70, (int) newheight2 + 70);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 35, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);

                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);

                recyclerViewFrame.setVisibility(View.GONE);

            }
            if (imageTresActive) {
                newheight3 = ((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * dWidth3;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 70, (int) newheight3 + 70);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 35, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);

                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);

                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageCuatroActive) {
                newheight4 = ((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * dWidth4;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 70, (int) newheight4 + 70);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 35, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);

                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);

                recyclerViewFrame.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * This is a matted frame like addWhiteWhite, but the frame grows by 80 instead of 70 and the
     * picture is padded by 40.
     */
    public void addGreyWood() {
        try {
            if (bmp.getWidth() > (bmp.getHeight() + 70)) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.greywoodhorizontal);

            } else if (bmp.getWidth() < (bmp.getHeight() - 70)) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.greywoodvertical);
            } else {
                // Near-square pictures reuse the horizontal drawable here, so this branch and the
                // first one load the same resource.
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.greywoodhorizontal);
            }
            if (imageUnaActive) {
                newheight = ((double) bmp.getHeight() / (double) bmp.getWidth()) * dWidth;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 80, (int) newheight + 80);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                // This is the same pairing as the other matted frames, but with 80 and 40. A
                // 600x450 target gives a 680x530 frame, and the picture is padded by 40 on each
                // side to the same size.
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 40,  Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);

                imgWork.setImageBitmap(rescaledMyBitmap);

                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageDosActive) {
                newheight2 = ((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * dWidth2;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 80, (int) newheight2 + 80);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 40,  Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);

                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);

                recyclerViewFrame.setVisibility(View.GONE);

            }
            if (imageTresActive) {
                newheight3 = ((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * dWidth3;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 80, (int) newheight3 + 80);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 40, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);

                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);

                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageCuatroActive) {
                newheight4 = ((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * dWidth4;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 80, (int) newheight4 + 80);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 40, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);

                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);

                recyclerViewFrame.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

}
