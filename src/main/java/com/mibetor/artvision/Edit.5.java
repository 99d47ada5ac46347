package com.mibetor.artvision;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;

public class Edit extends AppCompatActivity {

    /**
     * Only sharemenos reads this, and it must point at the image to share before that call;
     * nothing in this class assigns it.
     */
    File file;
    Bitmap rescaledMyBitmap;
    Bitmap bmp;

    Bitmap rescaledMyBitmapTwo;
    Bitmap bmpTwo;

    Bitmap rescaledMyBitmapThree;
    Bitmap bmpThree;

    Bitmap rescaledMyBitmapFour;
    Bitmap bmpFour;

    /**
     * Target width for slot one. Each frame method recomputes newheight from it and the current
     * bmp, so the height stored here is never the source of truth.
     */
    double dWidth;
    double newheight;

    double dWidth2;
    double newheight2;

    double dWidth3;
    double newheight3;

    double dWidth4;
    double newheight4;

    boolean noShadow = false;

    /**
     * Scratch result shared by all four slots. After a frame method runs it holds only the
     * composite from the last active slot.
     */
    Bitmap rescaledMyBitmap2;

    private RecyclerView recyclerViewFrame;

    public ImageView imgWork;
    public ImageView imgWorkTwo;
    public ImageView imgWorkThree;
    public ImageView imgWorkFour;

    // BOOLEANS FRAMES ---
    Boolean vemosFrame = true;

    /**
     * Overwritten by every frame method and again inside each active slot. It never keeps the
     * unscaled resource between slots.
     */
    Bitmap bmpFrame;

    // FRAMES ----
    boolean imageUnaActive = false;
    boolean imageDosActive = false;
    boolean imageTresActive = false;
    boolean imageCuatroActive = false;

    // Toggles the frame picker list
    private void selectCanvas() {
        // Set on both branches, so any tap on the picker turns the shadow off even when it closes
        // the list.
        noShadow = true;
        // vemosFrame tracks only this toggle. The frame methods hide the list without touching it,
        // so after a frame is applied one tap can leave the list hidden.
        if (vemosFrame) {
            recyclerViewFrame.setVisibility(View.VISIBLE);
            vemosFrame = false;
        } else {
            recyclerViewFrame.setVisibility(View.GONE);
            vemosFrame = true;
        }
    }

    // SHARE ---
    public void sharemenos() {
        // A null file, a missing handler for ACTION_SEND or any other failure is only printed, and
        // nothing is shared.
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            share.setType("image/jpeg");
            startActivity(share);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---- FRAMES ----

    public void addFloatWhite() {
        // Applies the same frame to every slot whose flag is set; several slots can be active at
        // once. An exception in any slot is swallowed. Slots already done keep their new image,
        // and later slots are left unchanged. A null bmp therefore makes the whole call do
        // nothing, even if only another slot is active.
        try {
            // Orientation is read from bmp alone, so slots two to four get the landscape or
            // portrait frame chosen for image one. A square image counts as portrait.
            if (bmp.getWidth() > bmp.getHeight()) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.frame_float_white);
            } else {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.frame_float_white_vertical);
            }
            if (imageUnaActive) {
                // Keeps the picture's aspect ratio at the slot's width. For example, a 1200x800
                // bmp with dWidth 600 gives 400.0. This is double division, so a zero width yields
                // Infinity or NaN rather than an ArithmeticException.
                newheight = (double) bmp.getHeight() / bmp.getWidth() * dWidth;

                // The frame is 30 px larger than the picture in each dimension, twice the 15 used
                // on the next border call. With the example above, the frame becomes 630x430. The
                // int casts truncate, so a height of 166.5 becomes 166 here and in the picture.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 30, (int) newheight + 30);

                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                // A width of 15 with colour 0 pads the 600x400 picture toward the frame's 630x430.
                // Because of that, realWood gets offset 0, 0 rather than a centring offset.
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 15, 0);

                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0f, 0f);
                // The outer 23 px border is added after compositing, so it surrounds the frame and
                // not just the picture. Light grey is used only for this white frame.
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.LTGRAY);

                imgWork.setImageBitmap(rescaledMyBitmap);
                // Repeated in every slot, so the list is hidden as soon as any slot is framed.
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageDosActive) {
                newheight2 = (double) bmpTwo.getHeight() / bmpTwo.getWidth() * dWidth2;

                // bmpFrame now holds the frame scaled for slot one if that slot ran. This slot
                // then rescales that already scaled bitmap rather than the decoded resource, so
                // the order of the slot blocks matters.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 30, (int) newheight2 + 30);

                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 15, 0);

                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0f, 0f);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.LTGRAY);

                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageTresActive) {
                newheight3 = (double) bmpThree.getHeight() / bmpThree.getWidth() * dWidth3;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 30, (int) newheight3 + 30);

                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 15, 0);

                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0f, 0f);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.LTGRAY);

                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageCuatroActive) {
                newheight4 = (double) bmpFour.getHeight() / bmpFour.getWidth() * dWidth4;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 30, (int) newheight4 + 30);

                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 15, 0);

                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0f, 0f);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.LTGRAY);

                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
                recyclerViewFrame.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {

        }
    }

    public void addFloatWoodFinoBlanco() {
        try {
            if (bmp.getWidth() > bmp.getHeight()) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.oakframeblanco);
            } else {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.oakframeblanco_vertical);
            }
            if (imageUnaActive) {
                newheight = (double) bmp.getHeight() / bmp.getWidth() * dWidth;
                // Unlike the float frames, the picture gets no inner border. It is drawn at 11, 11
                // inside a frame 22 px larger, which leaves 11 px on every side; for example,
                // 600x400 sits in 622x422.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 22, (int) newheight + 22);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 11, 11);
                // Black outer border for this frame and all the others except the white float
                // frame.
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWork.setImageBitmap(rescaledMyBitmap);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageDosActive) {
                newheight2 = (double) bmpTwo.getHeight() / bmpTwo.getWidth() * dWidth2;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 22, (int) newheight2 + 22);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 11, 11);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageTresActive) {
                newheight3 = (double) bmpThree.getHeight() / bmpThree.getWidth() * dWidth3;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 22, (int) newheight3 + 22);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 11, 11);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageCuatroActive) {
                newheight4 = (double) bmpFour.getHeight() / bmpFour.getWidth() * dWidth4;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 22, (int) newheight4 + 22);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 11, 11);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
                recyclerViewFrame.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {

        }

    }

    public void addFloatWoodBlanco() {
        try {
            if (bmp.getWidth() > bmp.getHeight()) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.wood_floa_blancot_frame);
            } else {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.wood_floa_blancot_frame_vertical);
            }
            if (imageUnaActive) {
                newheight = (double) bmp.getHeight() / bmp.getWidth() * dWidth;
                // Same pattern as the thin oak frames but with a wider margin. The frame is 44 px
                // larger and the picture sits at 22, 22, for example 600x400 inside 644x444.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 44, (int) newheight + 44);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 22, 22);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWork.setImageBitmap(rescaledMyBitmap);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageDosActive) {
                newheight2 = (double) bmpTwo.getHeight() / bmpTwo.getWidth() * dWidth2;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 44, (int) newheight2 + 44);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 22, 22);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageTresActive) {
                newheight3 = (double) bmpThree.getHeight() / bmpThree.getWidth() * dWidth3;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 44, (int) newheight3 + 44);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 22, 22);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageCuatroActive) {
                newheight4 = (double) bmpFour.getHeight() / bmpFour.getWidth() * dWidth4;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 44, (int) newheight4 + 44);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 22, 22);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
                recyclerViewFrame.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {

        }


    }

    public void addFloatWoodFino() {
        try {
            // Identical to addFloatWoodFinoBlanco except for the two drawables. Margins and
            // offsets must stay 22 and 11 together.
            if (bmp.getWidth() > bmp.getHeight()) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.oakframe);
            } else {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.oakframe_vertical);
            }
            if (imageUnaActive) {
                newheight = (double) bmp.getHeight() / bmp.getWidth() * dWidth;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 22, (int) newheight + 22);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 11, 11);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWork.setImageBitmap(rescaledMyBitmap);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageDosActive) {
                newheight2 = (double) bmpTwo.getHeight() / bmpTwo.getWidth() * dWidth2;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 22, (int) newheight2 + 22);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 11, 11);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageTresActive) {
                newheight3 = (double) bmpThree.getHeight() / bmpThree.getWidth() * dWidth3;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 22, (int) newheight3 + 22);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 11, 11);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageCuatroActive) {
                newheight4 = (double) bmpFour.getHeight() / bmpFour.getWidth() * dWidth4;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 22, (int) newheight4 + 22);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 11, 11);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
                recyclerViewFrame.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {

        }


    }

    /**
     * Same geometry as addFloatWhite (frame plus 30, inner padding 15, offset 0). Only the
     * drawables and the black outer border differ.
     */
    public void addFloatBlack() {
        try {
            if (bmp.getWidth() > bmp.getHeight()) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.frame_float_black);
            } else {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.frame_float_black_vertical);
            }
            if (imageUnaActive) {
                newheight = (double) bmp.getHeight() / bmp.getWidth() * dWidth;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 30, (int) newheight + 30);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 15, 0);

                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0f, 0f);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWork.setImageBitmap(rescaledMyBitmap);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageDosActive) {
                newheight2 = (double) bmpTwo.getHeight() / bmpTwo.getWidth() * dWidth2;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 30, (int) newheight2 + 30);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 15, 0);

                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0f, 0f);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageTresActive) {
                newheight3 = (double) bmpThree.getHeight() / bmpThree.getWidth() * dWidth3;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 30, (int) newheight3 + 30);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 15, 0);

                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0f, 0f);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageCuatroActive) {
                newheight4 = (double) bmpFour.getHeight() / bmpFour.getWidth() * dWidth4;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 30, (int) newheight4 + 30);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 15, 0);

                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0f, 0f);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);

                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
                recyclerViewFrame.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {

        }

    }

    public void addFloatWood() {
        try {
            if (bmp.getWidth() > bmp.getHeight()) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.wood_float_frame);
            } else {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.wood_float_frame_vertical);
            }
            if (imageUnaActive) {
                newheight = (double) bmp.getHeight() / bmp.getWidth() * dWidth;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 44, (int) newheight + 44);
                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);
                // Here the 44 px margin is filled by a 22 px inner border instead of a 22, 22
                // offset as in addFloatWoodBlanco. The picture is therefore drawn at 0, 0, and the
                // two amounts must change together.
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 22, 0);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0f, 0f);
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWork.setImageBitmap(rescaledMyBitmap);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageDosActive) {
                newheight2 = (double) bmpTwo.getHeight() / bmpTwo.getWidth() * dWidth2;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 44, (int) newheight2 + 44);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 22, 0);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0f, 0f);
                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageTresActive) {
                newheight3 = (double) bmpThree.getHeight() / bmpThree.getWidth() * dWidth3;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 44, (int) newheight3 + 44);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 22, 0);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0f, 0f);
                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
                recyclerViewFrame.setVisibility(View.GONE);
            }
            if (imageCuatroActive) {
                newheight4 = (double) bmpFour.getHeight() / bmpFour.getWidth() * dWidth4;
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 44, (int) newheight4 + 44);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 22, 0);
                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0f, 0f);
                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, Color.BLACK);
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
                recyclerViewFrame.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {

        }


    }
}
