package com.mibetor.artvision;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class Edit extends AppCompatActivity {


    Bitmap rescaledMyBitmap;
    Bitmap rescaledMyBitmap2;
    Bitmap rescaledMyBitmapNew;

    Bitmap rescaledMyBitmapTwo;
    Bitmap rescaledMyBitmapNewTwo;
    Bitmap rescaledMyBitmapThree;
    Bitmap rescaledMyBitmapNewThree;
    Bitmap rescaledMyBitmapFour;
    Bitmap rescaledMyBitmapNewFour;


    public ImageView imgWork;
    public ImageView imgWorkTwo;
    public ImageView imgWorkThree;
    public ImageView imgWorkFour;

    boolean fotoUsando1;
    boolean fotoUsando2;
    boolean fotoUsando3;

    Bitmap bmp;
    Bitmap bmpTwo;
    Bitmap bmpThree;
    Bitmap bmpFour;


    double dWidth, dWidth2, dWidth3, dWidth4;
    double newheight, newheight2, newheight3, newheight4;

    /**
     * Slot flags: each edit method applies to every slot whose flag is set.
     */
    boolean imageUnaActive = false;
    boolean imageDosActive = false;
    boolean imageTresActive = false;
    boolean imageCuatroActive = false;

    private float FACTOR;
    private float FACTOR2;
    private float FACTOR3;
    private float FACTOR4 = 1.0F;


    RelativeLayout.LayoutParams layoutParams;
    RelativeLayout.LayoutParams layoutParamsTwo;
    RelativeLayout.LayoutParams layoutParamsThree;
    RelativeLayout.LayoutParams layoutParamsFour;
    int newX, newY;
    int newX2, newY2;
    int newX3, newY3;
    int newX4, newY4;


    boolean SizeResize;
    boolean SizeResize2;
    boolean SizeResize3;
    boolean SizeResize4 = false;
    boolean dedos;
    boolean dedos2;
    boolean dedos3;
    boolean dedos4 = false;
    private RecyclerView recyclerViewGrid;
    private RecyclerView recyclerViewFrame;
    public DocumentSnapshot lastResult;

    public CollectionReference ImageRef = (db = FirebaseFirestore.getInstance()).collection("Images");
    //por si el producto es premium
    public boolean estaPago = false;
    public String gratis = "";


    ScaleGestureDetector SGD;
    ScaleGestureDetector SGD2;
    ScaleGestureDetector SGD3;
    ScaleGestureDetector SGD4;


    Bitmap bmpFrame;


    /**
     * Added to the base shadow blur radius of 8 in addBorderToBitmap.
     */
    int isPressedBorder = 1;


    boolean queryDefault = false;
    boolean searchCategory = false;
    Long time;

    NestedScrollView scroller;

    ProgressBar progressBar;


    String sizeFoto;
    ProgressBar progressBarLoad;

    /**
     * Shadow offset in pixels used by addBorderToBitmap. The default 0,5 casts the shadow straight
     * down.
     */
    int sizeShadowX = 0;
    int sizeShadowY = 5;


    /**
     * The slot the next loaded artwork goes into. removeArtwork resets it to 1.
     */
    int fotoAcambiar = 1;

    boolean control;


    boolean imageTake = false;

    imageAdapterScroll mAdapterScroll;
    List<Foto> fotoList;


    boolean gridActivo = true;


    /**
     * Rebuilds every active slot from its full-size source (bmp..bmpFour), so repeated calls do
     * not stack frames. The landscape and portrait branches decode the same resource.
     */
    public void addCanvasWhite() {


        // Any exception, such as bmp still being null before artwork is loaded, ends the method
        // silently. Slots already processed keep their new images.
        try {


            if (bmp.getWidth() > bmp.getHeight()) {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.blanco);
            } else {
                bmpFrame = BitmapFactory.decodeResource(getResources(), R.drawable.blanco);
            }

            if (imageUnaActive) {


                // Keeps the aspect ratio at the slot width: an 800x600 bitmap at dWidth 400 gives
                // newheight 300.
                newheight = (((double) bmp.getHeight() / (double) bmp.getWidth()) * (dWidth));


                // The frame is made 10px larger than the artwork, which matches the 5px
                // transparent border added on each side below. With the example, both are 410x310
                // before realWood combines them at offset 0,0.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth + 10, (int) newheight + 10);


                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);


                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 5, 0x00000000);


                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmap, 0, 0);

                // This recycles the realWood result held in rescaledMyBitmap2, so that field must
                // not be drawn again. The 23px black-shadowed margin is added around whatever size
                // realWood returned.
                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap2, 23, 0xFF000000);


                imgWork.setImageBitmap(rescaledMyBitmap);


                recyclerViewFrame.setVisibility(View.GONE);

            }
            if (imageDosActive) {


                newheight2 = (((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * (dWidth2));


                // bmpFrame now holds the copy scaled for slot one, so when several slots are
                // active, each later block rescales the previous block's frame rather than the
                // decoded resource.
                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth2 + 10, (int) newheight2 + 10);


                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);

                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 5, 0x00000000);


                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapTwo, 0, 0);

                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmap2, 23, 0xFF000000);


                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);


                recyclerViewFrame.setVisibility(View.GONE);

            }
            if (imageTresActive) {


                newheight3 = (((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * (dWidth3));


                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth3 + 10, (int) newheight3 + 10);


                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);

                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 5, 0x00000000);


                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapThree, 0, 0);

                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmap2, 23, 0xFF000000);


                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);

                recyclerViewFrame.setVisibility(View.GONE);

            }
            if (imageCuatroActive) {


                newheight4 = (((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * (dWidth4));


                bmpFrame = scaleBitmap(bmpFrame, (int) dWidth4 + 10, (int) newheight4 + 10);


                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);

                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 5, 0x00000000);


                rescaledMyBitmap2 = realWood(bmpFrame, rescaledMyBitmapFour, 0, 0);

                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmap2, 23, 0xFF000000);


                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);

                recyclerViewFrame.setVisibility(View.GONE);

            }

        } catch (Exception e) {

        }


    }


    /**
     * Rebuilds each active slot from its source with a 25px light-grey shadow margin and puts the
     * view back at its saved position. As in addCanvasWhite, any exception is swallowed.
     */
    public void addShadow() {

        try {

            if (imageUnaActive) {


                newheight = (((double) bmp.getHeight() / (double) bmp.getWidth()) * (dWidth));


                rescaledMyBitmap = scaleBitmap(bmp, (int) dWidth, (int) newheight);


                rescaledMyBitmap = addBorderToBitmap(rescaledMyBitmap, 25, 0xFFCCCCCC);


                layoutParams.setMargins(newX, newY, 0, 0);


                imgWork.setImageBitmap(rescaledMyBitmap);


                recyclerViewFrame.setVisibility(View.GONE);

            }
            if (imageDosActive) {


                newheight2 = (((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * (dWidth2));


                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, (int) dWidth2, (int) newheight2);

                rescaledMyBitmapTwo = addBorderToBitmap(rescaledMyBitmapTwo, 25, 0xFFCCCCCC);

                layoutParamsTwo.setMargins(newX2, newY2, 0, 0);


                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);

                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageTresActive) {


                newheight3 = (((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * (dWidth3));


                rescaledMyBitmapThree = scaleBitmap(bmpThree, (int) dWidth3, (int) newheight3);

                rescaledMyBitmapThree = addBorderToBitmap(rescaledMyBitmapThree, 25, 0xFFCCCCCC);

                layoutParamsThree.setMargins(newX3, newY3, 0, 0);


                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);

                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageCuatroActive) {


                newheight4 = (((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * (dWidth4));


                rescaledMyBitmapFour = scaleBitmap(bmpFour, (int) dWidth4, (int) newheight4);

                rescaledMyBitmapFour = addBorderToBitmap(rescaledMyBitmapFour, 25, 0xFFCCCCCC);

                layoutParamsFour.setMargins(newX4, newY4, 0, 0);


                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);

                recyclerViewFrame.setVisibility(View.GONE);

            }

        } catch (Exception e) {

        }


    }


    /**
     * Restores the rescaledMyBitmapNew* bitmaps for active slots. If one was never set, that view
     * is cleared.
     */
    public void quitarShadow() {

        try {

            if (imageUnaActive) {

                imgWork.setImageBitmap(rescaledMyBitmapNew);

                recyclerViewFrame.setVisibility(View.GONE);

            }
            if (imageDosActive) {

                imgWorkTwo.setImageBitmap(rescaledMyBitmapNewTwo);

                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageTresActive) {

                imgWorkThree.setImageBitmap(rescaledMyBitmapNewThree);

                recyclerViewFrame.setVisibility(View.GONE);

            }

            if (imageCuatroActive) {

                imgWorkFour.setImageBitmap(rescaledMyBitmapNewFour);

                recyclerViewFrame.setVisibility(View.GONE);

            }

        } catch (Exception e) {

        }


    }

    /**
     * Returns a new ARGB_8888 bitmap grown by borderWidth on every side (300x200 with 23 gives
     * 346x246) and recycles srcBitmap, so callers must use only the returned bitmap afterwards.
     */
    protected Bitmap addBorderToBitmap(Bitmap srcBitmap, int borderWidth, int borderColor) {
        // Initialize a new Bitmap to make it bordered bitmap
        Bitmap dstBitmap = Bitmap.createBitmap(
                srcBitmap.getWidth() + borderWidth * 2, // Width
                srcBitmap.getHeight() + borderWidth * 2, // Height
                Bitmap.Config.ARGB_8888 // Config
        );

        // The fill rectangle is inset by borderWidth and the source is drawn at the same inset, so
        // the rectangle sits exactly under the source. The fill shows only through transparent
        // source pixels, and the padding holds just the blurred shadow.
        Canvas canvas = new Canvas(dstBitmap);

        // Initialize a new Paint instance to draw border
        Paint paint = new Paint();
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.FILL);

        // Black shadow under the border rectangle
        paint.setShadowLayer(8 + isPressedBorder, sizeShadowX, sizeShadowY, 0xFF000000);


        // Draw a rectangle as border
        canvas.drawRect(
                new Rect(borderWidth, borderWidth, canvas.getWidth() - borderWidth, canvas.getHeight() - borderWidth),
                // Rect
                paint // Paint
        );

        // Draw source bitmap over the bordered bitmap
        canvas.drawBitmap(
                srcBitmap, // Source bitmap
                borderWidth, // Left
                borderWidth, // Top
                null // Paint
        );


        // Free the native object associated with this bitmap.
        srcBitmap.recycle();

        // Return the bordered bitmap
        return dstBitmap;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {


        // Only the first active slot, in order one to four, receives the pinch gesture, even when
        // several flags are set.
        if (imageUnaActive) {
            SGD.onTouchEvent(event);
        } else if (imageDosActive) {
            SGD2.onTouchEvent(event);
        } else if (imageTresActive) {
            SGD3.onTouchEvent(event);
        } else if (imageCuatroActive) {
            SGD4.onTouchEvent(event);
        }


        // Always consumes the event, whether or not any slot is active.
        return true; //    processed the event
    }


    public void ControlUnaSombra() {

        selectCanvas();

    }


    /**
     * Sets control only once artwork has been loaded (imageTake). Otherwise it only shows a toast.
     */
    public void Con() {


        if (!imageTake) {
            Toast.makeText(this, "Upload your artwork first", Toast.LENGTH_SHORT).show();


        } else {
            control = true;

        }

    }

    // Shareing functionality

    // method to get the uri of the bitmap
    private Uri getmageToShare(Bitmap bitmap) {
        File imagefolder = new File(getCacheDir(), "images");
        Uri uri = null;
        try {
            imagefolder.mkdirs();
            // Files are named by the current millisecond, so two shares in the same millisecond
            // write to the same file. JPEG has no alpha channel, so transparent padding is not
            // kept.
            time = System.currentTimeMillis();
            File file = new File(imagefolder, time + ".jpeg");
            FileOutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            // This authority and the cache "images" folder must match the FileProvider declared in
            // the manifest, or getUriForFile throws and a toast is shown.
            uri = FileProvider.getUriForFile(this, "com.mibetor.artvision", file);
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_LONG).show();

        }
        // Null when writing failed. share still sends the intent in that case.
        return uri;
    }

    // method to create sharable intent.
    public void share(Bitmap bitmap) {
        try {
            Uri uri = getmageToShare(bitmap);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("image/*");
            startActivity(Intent.createChooser(intent, "Share"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void GotoPremium() {

        startActivity(new Intent(this, Payment.class));


    }

    public void Feedback() {

        startActivity(new Intent(this, feedback.class));


    }


    public void Faq() {

        Intent intent = new Intent(Intent.ACTION_VIEW);

        intent.setData(Uri.parse("https://vendor-site.example/faq-android"));

        startActivity(intent);


    }

    public void rateApp() {


        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.startfive);

        AlertDialog.Builder builder =
                new AlertDialog.Builder(this);

        builder.setTitle("Thank you for using this app");
        builder.setMessage("Is this application useful to you? \nPlease give us your feedback. Thank you so much.\n").setView(imageView);


        builder.setPositiveButton("Feedback",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {


                        Intent intent = new Intent(Intent.ACTION_VIEW);

                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.mibetor.artvision"));

                        startActivity(intent);


                    }
                });


        builder.setNegativeButton("Later",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int id) {

                    }
                });


        AlertDialog dialog = builder.create();

        dialog.show();

    }


    private void showImage() {


        queryDefault = true;

        searchCategory = false;


        Query next;


        // Next page of 28 images, newest first
        if (lastResult == null) {
            // Pages of 28 images, highest id first.
            next = ImageRef.orderBy("id", Query.Direction.DESCENDING).limit(28);
        } else {
            next = ImageRef.orderBy("id", Query.Direction.DESCENDING).startAfter(lastResult).limit(28);
        }

        next.get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
            @Override
            public void onSuccess(QuerySnapshot documentSnapshot) {


                for (QueryDocumentSnapshot snapshot : documentSnapshot) {


                    Foto foto = snapshot.toObject(Foto.class);


                    // Progress bars are hidden only when the page has documents. An empty page
                    // hides only progressBarLoad, and a failed query leaves both visible.
                    progressBar.setVisibility(View.GONE);

                    progressBarLoad.setVisibility(View.GONE);


                    fotoList.add(foto);


                    // After the loop, sizeFoto holds the size of the last document on this page.
                    sizeFoto = foto.getSize();


                }

                // A new adapter is built over the whole accumulated fotoList after every page,
                // using the flags as they are at that moment.
                mAdapterScroll = new imageAdapterScroll(Edit.this, fotoList, estaPago, queryDefault, sizeFoto, gratis);
                recyclerViewGrid.setAdapter(mAdapterScroll);

                if (gridActivo) {
                    scroller.setVisibility(View.VISIBLE);
                    recyclerViewGrid.setVisibility(View.VISIBLE);
                } else {
                    recyclerViewGrid.setVisibility(View.GONE);
                }


                // lastResult is left unchanged when a page is empty, so the next call asks for the
                // same position again.
                if (documentSnapshot.size() > 0) {

                    lastResult = documentSnapshot.getDocuments().get(documentSnapshot.size() - 1);
                }
                if (documentSnapshot.size() == 0) {

                    progressBarLoad.setVisibility(View.GONE);

                }

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

            }
        });


    }


    /**
     * Request code 1 identifies this storage request in the permission result callback.
     */
    public void isWriteStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {

            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {

            } else {

                // The explanation dialog opens together with the system prompt. Its Ok button
                // calls back into this method, so it shows again for as long as the permission
                // stays denied.
                permisoRequerido();

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else { //permission is automatically granted on sdk<23 upon installation

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }


    public void permisoRequerido() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Why do I need to allow access to photos, media, and files?");
        builder.setMessage("To be able to take photos through the app and to be able to save the created mockup to \"photos\" on your phone, it is necessary to accept the following permission that show as a pop up: \"Allow ArtVision to access photos, media, and files on your device?\".");
        builder.setCancelable(true);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                isWriteStoragePermissionGranted();
            }
        });
        builder.create().show();
    }

    /**
     * Clears views, scaled bitmaps and slot flags, and makes slot 1 the next one to fill. The
     * source bitmaps bmp..bmpFour and the scale factors are left unchanged.
     */
    public void removeArtwork() {

        imgWork.setImageBitmap(null);
        imgWorkTwo.setImageBitmap(null);
        imgWorkThree.setImageBitmap(null);
        imgWorkFour.setImageBitmap(null);

        rescaledMyBitmap = null;
        rescaledMyBitmapTwo = null;
        rescaledMyBitmapThree = null;
        rescaledMyBitmapFour = null;

        imageUnaActive = false;
        imageDosActive = false;
        imageTresActive = false;
        imageCuatroActive = false;

        imageTake = false;

        fotoAcambiar = 1;

        fotoUsando1 = false;
        fotoUsando2 = false;
        fotoUsando3 = false;

    }

    public void openFramedArt() {

        // Null when the package is not installed. In that case the store page opens through the
        // market scheme.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.mibetor.framedArt");
        if (launchIntent != null) {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(launchIntent);
        } else {
            // App not installed: open its store page
            startActivity(new Intent(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setData(Uri.parse("market://details?id=com.mibetor.framedArt")));
        }


    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        // when a scale gesture is detected, use it to resize the image
        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {

            // Marks this slot as pinch-resized rather than size-resized.
            SizeResize = false;


            dedos = true;

            // The scale factor compounds across gesture events and is clamped to 0.5–2.0. It
            // changes only the view's scale, not the bitmap, so saved or shared bitmaps keep their
            // pixel size.
            FACTOR *= scaleGestureDetector.getScaleFactor();
            FACTOR = Math.max(0.5f, Math.min(FACTOR, 2.0f));

            imgWork.setScaleX(FACTOR);
            imgWork.setScaleY(FACTOR);


            return true;
        }
    }

    private class ScaleListener2 extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        // when a scale gesture is detected, use it to resize the image
        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {

            SizeResize2 = false;

            dedos2 = true;

            FACTOR2 *= scaleGestureDetector.getScaleFactor();
            FACTOR2 = Math.max(0.5f, Math.min(FACTOR2, 2.0f));


            imgWorkTwo.setScaleX(FACTOR2);
            imgWorkTwo.setScaleY(FACTOR2);


            return true;
        }
    }


    private class ScaleListener3 extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        // when a scale gesture is detected, use it to resize the image
        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {

            SizeResize3 = false;


            dedos3 = true;

            FACTOR3 *= scaleGestureDetector.getScaleFactor();
            FACTOR3 = Math.max(0.5f, Math.min(FACTOR3, 2.0f));

            imgWorkThree.setScaleX(FACTOR3);
            imgWorkThree.setScaleY(FACTOR3);


            return true;
        }
    }

    private class ScaleListener4 extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        // when a scale gesture is detected, use it to resize the image
        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {

            SizeResize4 = false;


            dedos4 = true;

            // FACTOR4 starts at 1.0, so the first pinch scales from the view's natural size.
            FACTOR4 *= scaleGestureDetector.getScaleFactor();
            FACTOR4 = Math.max(0.5f, Math.min(FACTOR4, 2.0f));

            imgWorkFour.setScaleX(FACTOR4);
            imgWorkFour.setScaleY(FACTOR4);


            return true;
        }
    }


}
