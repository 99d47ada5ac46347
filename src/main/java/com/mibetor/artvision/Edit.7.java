package com.mibetor.artvision;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Editing screen with up to four photo slots. Each frame method draws the chosen frame around
 * every active slot and shows the result in that slot's ImageView.
 */
public class Edit extends AppCompatActivity {

    private RecyclerView recyclerViewFrame;
    /**
     * The four flags are independent, and any mix may be true. Each frame method handles the
     * active slots in the order one, two, three, four.
     */
    boolean imageUnaActive = false;
    boolean imageDosActive = false;
    boolean imageTresActive = false;
    boolean imageCuatroActive = false;
    /**
     * Slot one uses bmp, dWidth, newheight, rescaledMyBitmap and imgWork, and slots two to four
     * follow the same pattern. rescaledMyBitmap2 is shared scratch that every slot overwrites.
     * bmpFrame is decoded again at the start of each frame method.
     */
    Bitmap bmp, bmpTwo, bmpThree, bmpFour,rescaledMyBitmapTwo, rescaledMyBitmapFour, rescaledMyBitmapThree, rescaledMyBitmap2, rescaledMyBitmap, bmpFrame;
    /**
     * These heights are recomputed from the source ratio on every call, so values left from an
     * earlier call are never used.
     */
    double newheight, newheight2, newheight3, newheight4;
    double  dWidth, dWidth2, dWidth3, dWidth4;
    public ImageView imgWork, imgWorkTwo, imgWorkThree, imgWorkFour;

    public void addRusticBrow(){
        // bmp is read before any flag is checked, so it must be non-null even when only another
        // slot is active. Otherwise the exception lands in the empty catch and no view changes. An
        // exception part way through leaves the earlier active slots updated and the later ones
        // not.
        try{
            // The frame shape comes from bmp alone, with a 70-pixel margin. At 1000x950 the width
            // is neither above 1020 nor below 880, so the photo counts as square and gets the
            // horizontal resource. At 1000x900 the width is above 970, so it gets the horizontal
            // resource as landscape.
            if (bmp.getWidth() > bmp.getHeight() + 70) {
                bmpFrame = BitmapFactory.decodeResource(getResources(),
                        R.drawable.brown_frame_rustic);
            } else {
                if (bmp.getWidth() < bmp.getHeight() - 70) {  //70 number to value tolerancia de foto = cuadro
                    bmpFrame = BitmapFactory.decodeResource(getResources(),R.drawable.brown_frame_rustic_vertical); //vertical
                }else{
                    bmpFrame = BitmapFactory.decodeResource(getResources(),R.drawable.brown_frame_rustic);
                }
            }

            if (imageUnaActive == true) {

                // The height keeps the photo's aspect ratio at the target width. For an 800x600
                // photo with dWidth 400, this gives 0.75 * 400 = 300, and the frame is scaled to
                // 460x360.
                newheight = ((double) bmp.getHeight() / bmp.getWidth());
                newheight = newheight * dWidth;

                // The 60 added to the frame size is twice the 30 passed to addBorderToBitmap two
                // lines down. Keep the two in step, or the padded photo and the frame will differ
                // in size when realWood combines them.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 60, (int) newheight + 60);
                // Frame and photo both use the same truncated (int) newheight, so the +60 offset
                // stays exact. For example, 299.9 becomes 299 for both.
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                // The photo is padded with a transparent border before realWood. The white border
                // is added only after the two are combined, so it surrounds the frame rather than
                // the photo.
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 30, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);
                imgWork.setImageBitmap(rescaledMyBitmap);
                // The list is hidden only inside an active slot's block. If no flag is true,
                // nothing is drawn and it stays visible.
                recyclerViewFrame.setVisibility(View.GONE);
            }

            if (imageDosActive == true) {

                // Slot two scales by bmpTwo's own ratio, but its frame resource was picked from
                // bmp's shape above.
                newheight2 = ((double) bmpTwo.getHeight() / bmpTwo.getWidth());
                newheight2 = newheight2 * dWidth2;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 60, (int) newheight2 + 60);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 30, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageTresActive == true) {

                newheight3 = ((double) bmpThree.getHeight() / bmpThree.getWidth());
                newheight3 = newheight3 * dWidth3;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 60, (int) newheight3 + 60);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 30, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageCuatroActive == true) {

                newheight4 = ((double) bmpFour.getHeight() / bmpFour.getWidth());
                newheight4 = newheight4 * dWidth4;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 60, (int) newheight4 + 60);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 30, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
                recyclerViewFrame.setVisibility(View.GONE);

            }

        }catch (Exception e){}

    }

    /**
     * Same steps and sizes as addRusticBrow, using the gray rustic resources. It applies the same
     * 70-pixel square margin, so a near-square photo gets the horizontal frame.
     */
    public void addRusticGrey(){

        try{

            if (bmp.getWidth() > bmp.getHeight() + 70) {
                bmpFrame = BitmapFactory.decodeResource(getResources(),R.drawable.gray_frame_rustic);
            } else {
                if (bmp.getWidth() < bmp.getHeight() - 70) {  //70 number to value tolerancia de foto = cuadro
                    bmpFrame = BitmapFactory.decodeResource(getResources(),R.drawable.gray_frame_rustic_vertical); //vertical
                }else{
                    bmpFrame = BitmapFactory.decodeResource(getResources(),R.drawable.gray_frame_rustic);
                }
            }
            if (imageUnaActive == true) {

                newheight = ((double) bmp.getHeight() / bmp.getWidth());
                newheight = newheight * dWidth;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 60, (int) newheight + 60);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 30, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);
                imgWork.setImageBitmap(rescaledMyBitmap);
                recyclerViewFrame.setVisibility(View.GONE);
            }

            if (imageDosActive == true) {

                newheight2 = ((double) bmpTwo.getHeight() / bmpTwo.getWidth());
                newheight2 = newheight2 * dWidth2;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 60, (int) newheight2 + 60);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 30, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageTresActive == true) {

                newheight3 = ((double) bmpThree.getHeight() / bmpThree.getWidth());
                newheight3 = newheight3 * dWidth3;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 60, (int) newheight3 + 60);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 30, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageCuatroActive == true) {

                newheight4 = ((double) bmpFour.getHeight() / bmpFour.getWidth());
                newheight4 = newheight4 * dWidth4;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 60, (int) newheight4 + 60);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 30, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
                recyclerViewFrame.setVisibility(View.GONE);

            }
        }catch (Exception e){}

    }

    /**
     * The orientation test has no margin here. Width must strictly exceed height for the
     * horizontal frame, so a square photo gets metal_vertical.
     */
    public void addMetal() {

        try {
            if (bmp.getWidth() > bmp.getHeight()) { //paisaje
                bmpFrame = BitmapFactory.decodeResource(getResources(),
                        R.drawable.metal);
            } else {    //portrait
                bmpFrame = BitmapFactory.decodeResource(getResources(),
                        R.drawable.metal_vertical);
            }

            if (imageUnaActive == true) {

                newheight = ((double) bmp.getHeight() / bmp.getWidth());
                newheight = newheight * dWidth;

                // The 70 added here is twice the 35-pixel transparent border below. The outer
                // border stays 23 and white, as in the rustic frames.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 70, (int) newheight + 70);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 35, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);
                imgWork.setImageBitmap(rescaledMyBitmap);
                recyclerViewFrame.setVisibility(View.GONE);
            }

            if (imageDosActive == true) {

                newheight2 = ((double) bmpTwo.getHeight() / bmpTwo.getWidth());
                newheight2 = newheight2 * dWidth2;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 70, (int) newheight2 + 70);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 35, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageTresActive == true) {

                newheight3 = ((double) bmpThree.getHeight() / bmpThree.getWidth());
                newheight3 = newheight3 * dWidth3;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 70, (int) newheight3 + 70);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 35, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.WHITE);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageCuatroActive == true) {

                newheight4 = ((double) bmpFour.getHeight() / bmpFour.getWidth());
                newheight4 = newheight4 * dWidth4;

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
     * One frame resource is used for every shape, so bmp is not read unless slot one is active. A
     * call with only slot two active works here even if bmp is null, unlike the other frame
     * methods.
     */
    public void addWhiteAged() {

        try {
            bmpFrame = BitmapFactory.decodeResource(getResources(),
                    R.drawable.whiteaged);

            if (imageUnaActive == true) {

                newheight = ((double) bmp.getHeight() / bmp.getWidth());
                newheight = newheight * dWidth;

                // The 30 added here is twice the 15-pixel transparent border. The outer border is
                // 23 and black instead of white.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 30, (int) newheight + 30);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 15, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWork.setImageBitmap(rescaledMyBitmap);
                recyclerViewFrame.setVisibility(View.GONE);
            }

            if (imageDosActive == true) {

                newheight2 = ((double) bmpTwo.getHeight() / bmpTwo.getWidth());
                newheight2 = newheight2 * dWidth2;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 30, (int) newheight2 + 30);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 15, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageTresActive == true) {

                newheight3 = ((double) bmpThree.getHeight() / bmpThree.getWidth());
                newheight3 = newheight3 * dWidth3;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 30, (int) newheight3 + 30);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 15, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageCuatroActive == true) {

                newheight4 = ((double) bmpFour.getHeight() / bmpFour.getWidth());
                newheight4 = newheight4 * dWidth4;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 30, (int) newheight4 + 30);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 15, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
                recyclerViewFrame.setVisibility(View.GONE);

            }
        } catch (Exception e) {
        }


    }

    /**
     * The orientation test is strict: a square photo gets greywoodvertical.
     */
    public void addWoodClaro() {

        try {
            if (bmp.getWidth() > bmp.getHeight()) { //paisaje
                bmpFrame = BitmapFactory.decodeResource(getResources(),
                        R.drawable.greywoodhorizontal);
            } else {    //portrait
                bmpFrame = BitmapFactory.decodeResource(getResources(),
                        R.drawable.greywoodvertical);
            }
            if (imageUnaActive == true) {

                newheight = ((double) bmp.getHeight() / bmp.getWidth());
                newheight = newheight * dWidth;

                // The 22 added here is twice the 11-pixel transparent border, the thinnest padding
                // among these frames. The outer border is 23 and black.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 22, (int) newheight + 22);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 11, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWork.setImageBitmap(rescaledMyBitmap);
                recyclerViewFrame.setVisibility(View.GONE);
            }

            if (imageDosActive == true) {

                newheight2 = ((double) bmpTwo.getHeight() / bmpTwo.getWidth());
                newheight2 = newheight2 * dWidth2;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 22, (int) newheight2 + 22);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 11, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageTresActive == true) {

                newheight3 = ((double) bmpThree.getHeight() / bmpThree.getWidth());
                newheight3 = newheight3 * dWidth3;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 22, (int) newheight3 + 22);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 11, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageCuatroActive == true) {

                newheight4 = ((double) bmpFour.getHeight() / bmpFour.getWidth());
                newheight4 = newheight4 * dWidth4;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 22, (int) newheight4 + 22);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 11, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
                recyclerViewFrame.setVisibility(View.GONE);

            }

        } catch (Exception e) {
        }


    }

    /**
     * Same sizes as addWoodClaro (22 on the frame, 11 transparent, 23 black) with the wood
     * resources. The strict test sends a square photo to wood_vertical.
     */
    public void addWood() {
        try {
            if (bmp.getWidth() > bmp.getHeight()) { //paisaje
                bmpFrame = BitmapFactory.decodeResource(getResources(),
                        R.drawable.wood);
            } else {    //portrait
                bmpFrame = BitmapFactory.decodeResource(getResources(),
                        R.drawable.wood_vertical);
            }
            if (imageUnaActive == true) {

                newheight = ((double) bmp.getHeight() / bmp.getWidth());
                newheight = newheight * dWidth;

                // Keep this 22 at twice the 11 passed below whenever either changes.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 22, (int) newheight + 22);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 11, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWork.setImageBitmap(rescaledMyBitmap);
                recyclerViewFrame.setVisibility(View.GONE);
            }

            if (imageDosActive == true) {

                newheight2 = ((double) bmpTwo.getHeight() / bmpTwo.getWidth());
                newheight2 = newheight2 * dWidth2;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 22, (int) newheight2 + 22);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 11, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageTresActive == true) {

                newheight3 = ((double) bmpThree.getHeight() / bmpThree.getWidth());
                newheight3 = newheight3 * dWidth3;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 22, (int) newheight3 + 22);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 11, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageCuatroActive == true) {

                newheight4 = ((double) bmpFour.getHeight() / bmpFour.getWidth());
                newheight4 = newheight4 * dWidth4;

                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 22, (int) newheight4 + 22);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 11, Color.TRANSPARENT);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
                recyclerViewFrame.setVisibility(View.GONE);

            }

        } catch (Exception e) {
        }
    }
}
