package com.mibetor.artvision;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.interfaces.UpdatedPurchaserInfoListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Editor screen that places up to four photos over a background image, lets the user pick frames
 * and pinch-scale each photo, and saves the result.
 */
public class Edit extends AppCompatActivity {

    public ImageView imageBackground;
    public ImageView imageBackground2;

    public ImageView imgWork;

    public ImageView imgWorkTwo;
    public ImageView imgWorkThree;
    public ImageView imgWorkFour;

    private RecyclerView recyclerViewGrid;
    private RecyclerView recyclerViewFrame;
    public boolean estaPago = false;

    // firebase
    StorageReference storageReference;

    // scroller listener
    NestedScrollView scroller;
    // layout manager
    LinearLayoutManager linearLayoutManager;
    LinearLayoutManager linearLayoutManagerFrame;

    imageAdapterScroll mAdapterScroll;
    imageAdapterScrollFrame mAdapterScrollFrame;
    LinearLayoutManager mLayoutManager;
    View z;


    ProgressBar progressBar;
    ProgressBar progressBarLoad;

    RelativeLayout.LayoutParams layoutParams;
    RelativeLayout.LayoutParams layoutParamsFour;

    List<Integer> framesList;

    boolean noShadow = false;
    boolean queryDefault = false;

    // fotos
    List<Foto> fotoList;

    String isSubscribedInRevenueCat;

    String lafoto;
    String lacategory = "";
    String selectFotoOnResume = "";

    // detectores de gestos de escala
    ScaleGestureDetector SGD;
    ScaleGestureDetector SGD2;
    ScaleGestureDetector SGD3;
    ScaleGestureDetector SGD4;

    /**
     * True means the size slider controls that photo. Each pinch listener sets its flag to false.
     */
    boolean SizeResize;
    boolean SizeResize2;
    boolean SizeResize3;

    boolean control;

    /**
     * Mark which photo slots are filled. The crop menu uses them to choose the next slot.
     */
    boolean fotoUsando1;
    boolean fotoUsando2;
    boolean fotoUsando3;

    // bitmaps originales
    Bitmap bmp;
    Bitmap bmpTwo;
    Bitmap bmpThree;
    Bitmap bmpFour;

    // medidas de las fotos
    int alto;
    int alto2;
    int alto3;
    int alto4;
    int ancho;
    int ancho2;
    int ancho3;
    int ancho4;

    double dWidth;
    double dWidth2;
    double dWidth3;
    double dWidth4;

    int imageSizeNew;
    int imageSizeNew2;
    int imageSizeNew3;
    int imageSizeNew4;

    double medida;
    double medida2;
    double medida3;

    // ancho de la pantalla
    int widthDisplay;
    int widthDisplaySize;

    // escala con dos dedos la cuarta foto
    private class ScaleListener4 extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Clearing the flag hands sizing of this photo to the pinch gesture, so sizeLaFoto no
            // longer resizes it from the slider.
            SizeResize4 = false;
            dedos4 = true;
            // getScaleFactor is relative to the previous event, so the factor accumulates across
            // events. It is then clamped to 0.5 to 2.0. For example, 1.8 times 1.25 gives 2.25,
            // which is kept at 2.0.
            FACTOR4 *= detector.getScaleFactor();
            FACTOR4 = Math.max(0.5f, Math.min(FACTOR4, 2.0f));
            // setScaleX and setScaleY change only how the view is drawn around its pivot. The
            // bitmap and the layout size stay the same.
            imgWorkFour.setScaleX(FACTOR4);
            imgWorkFour.setScaleY(FACTOR4);
            return true;
        }
    }

    // escala con dos dedos la tercera foto
    private class ScaleListener3 extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            SizeResize3 = false;
            dedos3 = true;
            FACTOR3 *= detector.getScaleFactor();
            FACTOR3 = Math.max(0.5f, Math.min(FACTOR3, 2.0f));
            imgWorkThree.setScaleX(FACTOR3);
            imgWorkThree.setScaleY(FACTOR3);
            return true;
        }
    }

    // escala con dos dedos la segunda foto
    private class ScaleListener2 extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            SizeResize2 = false;
            dedos2 = true;
            FACTOR2 *= detector.getScaleFactor();
            FACTOR2 = Math.max(0.5f, Math.min(FACTOR2, 2.0f));
            imgWorkTwo.setScaleX(FACTOR2);
            imgWorkTwo.setScaleY(FACTOR2);
            return true;
        }
    }

    // escala con dos dedos la primera foto
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            SizeResize = false;
            dedos = true;
            FACTOR *= detector.getScaleFactor();
            FACTOR = Math.max(0.5f, Math.min(FACTOR, 2.0f));
            imgWork.setScaleX(FACTOR);
            imgWork.setScaleY(FACTOR);
            return true;
        }
    }

    /**
     * Every step here runs inside one try; an exception at any step skips all later setup steps,
     * including the touch and navigation listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try{


            super.onCreate(savedInstanceState);

            // requestWindowFeature has to come before setContentView, because Android rejects
            // window features once content has been set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

                Purchases.setDebugLogsEnabled(true);
                // Purchases must be configured before getSharedInstance is called below, so this
                // call stays ahead of that listener setup.
                Purchases.configure(this, "REVENUECAT_API_KEY");


            setContentView(R.layout.activity_edit);

            // declaracion de algunas variables
            imageBackground = (ImageView) findViewById(R.id.imageBackground);
            imageBackground2 = (ImageView) findViewById(R.id.imageBackground2);
            // Stays hidden until fotoMain receives a second image.
            imageBackground2.setVisibility(View.GONE);


            // spinner para indicador de carga

            lafoto = getIntent().getStringExtra("lafoto");
            lacategory = getIntent().getStringExtra("lacategory");
            progressBarLoad = (ProgressBar) findViewById(R.id.progressBarLoad);
            progressBar = (ProgressBar) findViewById(R.id.progressBar);
            progressBar.setVisibility(View.VISIBLE);


            // obtengo la información de RV
            recyclerViewGrid = (RecyclerView) findViewById(R.id.recycler_view_grid);
            recyclerViewFrame = (RecyclerView) findViewById(R.id.recycler_view_frame);
            mLayoutManager = new LinearLayoutManager(this);
            z = findViewById(R.id.relatives);


                Purchases.getSharedInstance().setUpdatedPurchaserInfoListener(new UpdatedPurchaserInfoListener() {
                    @Override
                    public void onReceived(@NonNull PurchaserInfo purchaserInfo) {

                        checkForProEntitlement(purchaserInfo);

                    }
                });


            // The Handler is created on the main thread here, so showImage runs on the UI thread
            // 2000 ms after onCreate, not right away.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showImage();
                }
            }, 2000);


            // obtengo la información de firebase
            storageReference = FirebaseStorage.getInstance().getReference("userGallery");


            // controlar el scroller del gridview
            scroller = (NestedScrollView) findViewById(R.id.myScroll);

            // linear layout managers horizontales
            linearLayoutManager = new LinearLayoutManager(Edit.this, LinearLayoutManager.HORIZONTAL, false);
            linearLayoutManagerFrame = new LinearLayoutManager(Edit.this, RecyclerView.HORIZONTAL, false);
            recyclerViewFrame.setLayoutManager(linearLayoutManagerFrame);

            recyclerViewFrame.setVisibility(View.GONE);
            // The order of this list matches the positions in eleccionFrame: index 0 is the shadow
            // and index 23 is "noframe". Adding or moving a frame means changing both in step.
            framesList = new ArrayList<>();
            framesList.add(R.drawable.bswhadow);
            framesList.add(R.drawable.bnegro);
            framesList.add(R.drawable.bblanco);
            framesList.add(R.drawable.bfloatblack);
            framesList.add(R.drawable.bfloatwhite);
            framesList.add(R.drawable.boakframeblanco);
            framesList.add(R.drawable.boakframe);
            framesList.add(R.drawable.bfloatwood);
            framesList.add(R.drawable.bfloatwood_blanco);
            framesList.add(R.drawable.bfloat_silver);
            framesList.add(R.drawable.bfloat_silver_white);
            framesList.add(R.drawable.bfloat_golden);
            framesList.add(R.drawable.bblackwhite);
            framesList.add(R.drawable.bwhitekwhite);
            framesList.add(R.drawable.bmetal);
            framesList.add(R.drawable.bgst_ives_frame);
            framesList.add(R.drawable.bgreywood);
            framesList.add(R.drawable.bbrounrustic);
            framesList.add(R.drawable.bgrayrustic);
            framesList.add(R.drawable.bwhiteage);
            framesList.add(R.drawable.bwoodclaro);
            framesList.add(R.drawable.bwood);
            framesList.add(R.drawable.bwoodold);
            framesList.add(R.drawable.noframe);
            mAdapterScrollFrame = new imageAdapterScrollFrame(Edit.this, framesList);


            // setHasFixedSize lets each RecyclerView skip a full relayout when its items change,
            // as long as the view's own size does not depend on its contents.
            recyclerViewGrid.setHasFixedSize(true);
            recyclerViewFrame.setHasFixedSize(true);

            // GridLayoutManager formats items into a grid
            recyclerViewGrid.setLayoutManager(new GridLayoutManager(Edit.this, 4));
            // This 4-column grid replaces the horizontal LinearLayoutManager set on
            // recyclerViewFrame above, so the frame picker is laid out as a grid.
            recyclerViewFrame.setLayoutManager(new GridLayoutManager(Edit.this, 4));

            // setup the adapter
            recyclerViewGrid.setAdapter(mAdapterScroll);
            recyclerViewFrame.setAdapter(mAdapterScrollFrame);

            // lista de fotos
            fotoList = new ArrayList<>();



            // al llegar al final del scroll carga más imágenes
            if (scroller != null) {
                scroller.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        try {
                            // More images load only when the scroll reaches the exact bottom. For
                            // example, a child 3000 px tall in a 1200 px viewport triggers at
                            // scrollY 1800.
                            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                                progressBarLoad.setVisibility(View.VISIBLE);
                                // Further pages load only while queryDefault is true. Otherwise
                                // the spinner shown above is hidden again right away.
                                if (queryDefault == true) {
                                    showImage();
                                } else {
                                    progressBarLoad.setVisibility(View.GONE);
                                }
                            }
                        } catch (NullPointerException e) {

                        }
                    }
                });
            }

            // permiso de escritura en el almacenamiento externo
            isWriteStoragePermissionGranted();

            // controlador para manipular los touchs en la image
            SGD = new ScaleGestureDetector(this, new ScaleListener());
            SGD2 = new ScaleGestureDetector(this, new ScaleListener2());
            SGD3 = new ScaleGestureDetector(this, new ScaleListener3());
            SGD4 = new ScaleGestureDetector(this, new ScaleListener4());

            imgWork = (ImageView) findViewById(R.id.imgWork);

            imgWork.setOnTouchListener(handlerMover);

            imgWorkTwo = (ImageView) findViewById(R.id.imgWorkTwo);
            imgWorkTwo.setOnTouchListener(handlerMover2);

            imgWorkThree = (ImageView) findViewById(R.id.imgWorkThree);
            imgWorkThree.setOnTouchListener(handlerMover3);

            imgWorkFour = (ImageView) findViewById(R.id.imgWorkFour);
            imgWorkFour.setOnTouchListener(handlerMover4);


            // menu en el button galery
            BottomNavigationView navigationButtonMenu = (BottomNavigationView) findViewById(R.id.navigation);

            MenuItem menuItem;
            Menu menu = navigationButtonMenu.getMenu();

            menuItem = menu.getItem(0);
            // The first item starts unchecked, so no tab appears selected when the screen opens.
            menuItem.setChecked(false);


            navigationButtonMenu.setOnNavigationItemSelectedListener(
                    new BottomNavigationView.OnNavigationItemSelectedListener() {
                        @Override
                        public boolean onNavigationItemSelected(@NonNull  MenuItem item) {
                            switch (item.getItemId()) {

                                case R.id.shadow:

                                    Con();
                                    if (control) {
                                        ControlUnaSombra();

                                    }


                                    return true;

                                case R.id.select:


                                    showImage();


                                    return true;

                                case R.id.crop:


                                    // Slots are checked from the highest down, so each tap opens
                                    // the next free photo. Once the third slot is used, every
                                    // later tap reopens the fourth.
                                    if (fotoUsando3) {
                                        AbroCuartaFoto();
                                    } else if (fotoUsando2) {
                                        AbroTerceraFoto();

                                    } else if (fotoUsando1) {
                                        AbroSegundaFoto();


                                    } else {
                                        openGallery();
                                        // The first slot is marked as used after the gallery
                                        // opens. The next tap then goes to AbroSegundaFoto.
                                        fotoUsando1 = true;

                                    }



                                    return true;


                                case R.id.save:

                                    // Con() runs first because it sets control, which is read on
                                    // the next line.
                                    Con();
                                    if (control) {

                                        // Until noShadow is true, a save shows the frame prompt
                                        // and the frame picker instead of taking a screenshot.
                                        if (!noShadow) {


                                            Toast.makeText(Edit.this, "Why not add a frame to your artwork?", Toast.LENGTH_LONG).show();
                                            ControlUnaSombra();


                                        } else {
                                            // Android 10 (API 29) and later use takeScreenshot.
                                            // Older versions use takeScreenshotmenos.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                                                takeScreenshot();


                                            } else {


                                                takeScreenshotmenos();


                                            }


                                        }



                                    }


                                    return true;

                                case R.id.more:


                                    selectMore();


                                    return true;



                            }
                            // Returning true marks the tapped item as selected, for any item ID.
                            return true;
                        }
                    }
            );

        }catch (Exception ex){

        }


    }

    private void checkForProEntitlement(PurchaserInfo purchaserInfo) {
        EntitlementInfo entitlement = purchaserInfo.getEntitlements().get("Premium");


        // isSubscribedInRevenueCat is only ever set to "existe" and is never cleared here, even
        // when the entitlement later becomes inactive.
        if (entitlement != null && entitlement.isActive()) {
            isSubscribedInRevenueCat = "existe";
        }

    if (entitlement != null) {
        // The entitlement is re-read here, and it is non-null because of the check above. When
        // "Premium" is missing entirely, estaPago keeps its previous value.
        if (Objects.requireNonNull(purchaserInfo.getEntitlements().get("Premium")).isActive()) {
            estaPago = true;
            Log.d("aqui", "activo");

        } else {
            estaPago = false;
            Log.d("aqui", "no activo");

        }

    }


    }


    // seleccionar elementos del dialog
    private void selectMore() {

        // definimos el builder para mostrar opciones en un dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(Edit.this);

        // Mostrar titulo del dialogo
        builder.setTitle(null)
                // los items los obtenemos de "more" como array y representamos el array con setItems
                .setItems(R.array.more, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // These indices follow the item order of R.array.more. Indices above 4 do
                        // nothing.
                        if (which == 0) {

                            GotoPremium();

                        } else if (which == 1) {

                            Feedback();


                        } else if (which == 2) {
                            Faq();
                        } else if (which == 3) {
                            rateApp();


                        }else if (which == 4) {
                            openFramedArt();


                        }

                    }


                });


        // mostramos el dialogo
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    public void tamanoDisplay() {

        DisplayMetrics displayMetrics = new DisplayMetrics();

        WindowManager windowManager = getWindowManager();

        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        widthDisplay = displayMetrics.widthPixels;
        // Integer division gives whole pixels per one percent of screen width. For example, 1080
        // px gives 10, and 1079 px also gives 10.
        widthDisplaySize = widthDisplay / 100;

    }



    public void fotoMain(String imageUrl, String imageUrl2, boolean conFoto2) {

        recyclerViewGrid.setVisibility(View.GONE);

        Glide.with(this).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageBackground);
        // The second background is shown only when conFoto2 is true. Otherwise it is hidden, so a
        // second image from an earlier call does not stay on screen.
        if(conFoto2 == true) {
            imageBackground2.setVisibility(View.VISIBLE);

            Glide.with(this)
                    .load(imageUrl2)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageBackground2);
        }else{
            imageBackground2.setVisibility(View.GONE);
        }


        selectFotoOnResume = imageUrl;



    }

    public void eleccionFrame(Integer posicion) {



        // posicion is unboxed for each comparison, so a null value throws. Values outside 0 to 23
        // leave the frame unchanged.
        if (posicion == 0) {

            addShadow();
        }
        else if (posicion == 1) {

            addCanvasBlack();

        }else  if (posicion == 2){
            addCanvasWhite();

        }else  if (posicion == 3){
            addFloatBlack();

        }else  if (posicion == 4){
            addFloatWhite();

        }else  if (posicion == 5){
            addFloatWoodFinoBlanco();

        }else  if (posicion == 6){
            addFloatWoodFino();

        }else  if (posicion == 7){
            addFloatWood();

        }else  if (posicion == 8){
            addFloatWoodBlanco();

        }else  if (posicion == 9){
            addFloatSilver();

        }else  if (posicion == 10){
            addFloatSilverWhite();

        }else  if (posicion == 11){
            addFloatGolden();

        }else  if (posicion == 12){
            addBlackWhite();

        }else  if (posicion == 13){
            addWhiteWhite();
        }else  if (posicion == 14){
            addMetal();
        }else  if (posicion == 15){
            addIves();
        }else  if (posicion == 16){
            addGreyWood();
        }else  if (posicion == 17){
            addRusticBrow();
        }else  if (posicion == 18){
            addRusticGrey();
        }else  if (posicion == 19){
            addWhiteAged();
        }else  if (posicion == 20){
            addWoodClaro();
        }else  if (posicion == 21){
            addWood();
        }else  if (posicion == 22){
            addWoodII();
        } else if (posicion == 23){
            quitarShadow();

        }


    }



    // Metodo para el cambio de tamaño del bitmap
    public static Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {
        // The output is exactly wantedWidth x wantedHeight, so the aspect ratio is kept only if
        // the caller passes proportional sizes. For example, 2000x1000 to 500x250 scales both axes
        // by 0.25. A zero size makes createBitmap throw.
        Bitmap output = Bitmap.createBitmap(wantedWidth, wantedHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Matrix m = new Matrix();
        m.setScale((float) wantedWidth / bitmap.getWidth(), (float) wantedHeight / bitmap.getHeight());
        // FILTER_BITMAP_FLAG gives bilinear filtering, which smooths the result when the image is
        // scaled down.
        canvas.drawBitmap(bitmap, m, new Paint(Paint.FILTER_BITMAP_FLAG));

        return output;
    }

    public void sizeLaFoto(String valueOfProgres) {


            // widthDisplaySize has to be refreshed before it is used in the width formulas below.
            tamanoDisplay();

        try {

            sizeFotoDouble = Double.parseDouble(valueOfProgres);

            // A photo is resized from the slider only if it is loaded and its SizeResize flag is
            // still true. A pinch gesture clears the flag.
            if (rescaledMyBitmap != null && SizeResize == true) {


                // Example: valueWidth "2", progress 1.5, medida 1.0 and widthDisplaySize 10 give
                // dWidth = 30 px.
                dWidth = Double.parseDouble(valueWidth) * sizeFotoDouble * medida * widthDisplaySize;


                // The height follows the source aspect ratio. For example, an 800x600 source at
                // dWidth 30 gives 22.5, which is cut to 22 by the cast below.
                newheight = ((double) bmp.getHeight() / (double) bmp.getWidth()) * dWidth;


                // A width under 1 px truncates to 0, which createBitmap rejects. The catch below
                // then ends the call, so later photos are not resized either.
                imageSizeNew = (int) dWidth;

                rescaledMyBitmap = scaleBitmap(bmp, imageSizeNew, (int) newheight);

                rescaledMyBitmapNew = scaleBitmap(bmp, imageSizeNew, (int) newheight);

                ancho = imageSizeNew;
                alto = (int) newheight;

                imgWork.setImageBitmap(rescaledMyBitmap);
                layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


                // New LayoutParams start with zero margins, so the stored offsets are applied
                // again to keep the photo where it was.
                layoutParams.setMargins(newX, newY, 0, 0);


                imgWork.setLayoutParams(layoutParams);

            }

            if (rescaledMyBitmapTwo != null && SizeResize2 == true) {
                dWidth2 = Double.parseDouble(valueWidthTwo) * sizeFotoDouble * medida2 * widthDisplaySize;


                newheight2 = ((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * dWidth2;


                imageSizeNew2 = (int) dWidth2;

                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, imageSizeNew2, (int) newheight2);
                rescaledMyBitmapNewTwo = scaleBitmap(bmpTwo, imageSizeNew2, (int) newheight2);

                ancho2 = imageSizeNew2;
                alto2 = (int) newheight2;

                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
                layoutParamsTwo = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                layoutParamsTwo.setMargins(newX2, newY2, 0, 0);


                imgWorkTwo.setLayoutParams(layoutParamsTwo);

            }

            if (rescaledMyBitmapThree != null && SizeResize3 == true) {
                dWidth3 = Double.parseDouble(valueWidthThree) * sizeFotoDouble * medida3 * widthDisplaySize;


                newheight3 = ((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * dWidth3;


                imageSizeNew3 = (int) dWidth3;

                rescaledMyBitmapThree = scaleBitmap(bmpThree, imageSizeNew3, (int) newheight3);
                rescaledMyBitmapNewThree = scaleBitmap(bmpThree, imageSizeNew3, (int) newheight3);

                ancho3 = imageSizeNew3;
                alto3 = (int) newheight3;

                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
                layoutParamsThree = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                layoutParamsThree.setMargins(newX3, newY3, 0, 0);


                imgWorkThree.setLayoutParams(layoutParamsThree);

            }

            if (rescaledMyBitmapFour != null && SizeResize4 == true) {
                dWidth4 = Double.parseDouble(valueWidthFour) * sizeFotoDouble * medida4 * widthDisplaySize;


                newheight4 = ((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * dWidth4;


                imageSizeNew4 = (int) dWidth4;

                rescaledMyBitmapFour = scaleBitmap(bmpFour, imageSizeNew4, (int) newheight4);
                rescaledMyBitmapNewFour = scaleBitmap(bmpFour, imageSizeNew4, (int) newheight4);

                ancho4 = imageSizeNew4;
                alto4 = (int) newheight4;

                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
                layoutParamsFour = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParamsFour.setMargins(newX4, newY4, 0, 0);


                imgWorkFour.setLayoutParams(layoutParamsFour);

            }

        }catch (Exception ex){}

    }

}
