package com.mibetor.artvision;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public class Edit extends AppCompatActivity {


    public ImageView imgWorkTwo;
    public ImageView imgWorkThree;
    public ImageView imgWorkFour;
    public ImageView imgWork;
    public ImageView imageBackground;


    View z;

    File file;

    Long time;

    Bitmap bmp,bmpTwo,bmpThree,bmpFour,bmpBackground;



    double dWidth, dWidth2,dWidth3,dWidth4,newheight,newheight2,newheight3,newheight4, medida,medida2,medida3;

    int ancho,ancho2,ancho3,ancho4, alto,alto2,alto3,alto4, imageSizeNew,imageSizeNew2, imageSizeNew3,imageSizeNew4, widthDisplay, imageW, imageH;
    Bitmap croppedBitmap,rescaledMyBitmap, rescaledMyBitmapTwo, rescaledMyBitmapThree,rescaledMyBitmapFour;

    boolean SizeResize,SizeResize2,SizeResize3;

    boolean dedos,dedos2,dedos3;

    boolean fotoUsando1,fotoUsando2,fotoUsando3;

    String valueWidth,valueWidthTwo,valueWidthThree;

    Bitmap rescaledMyBitmapNew, rescaledMyBitmapNewTwo, rescaledMyBitmapNewThree, rescaledMyBitmapNewFour;


    RelativeLayout.LayoutParams layoutParams,layoutParamsTwo,layoutParamsThree,layoutParamsFour;

    /**
     * False until the upload menu has been shown once. After that the menu uses the fourth-photo
     * item list.
     */
    boolean ultimo = false;

    /**
     * Selects which image the next gallery result replaces. Values 1 to 4 are the artwork slots
     * and 5 is the background. It is read by onActivityResult, cambioTamano and
     * cambioTamanoBackground.
     */
    int fotoAcambiar = 1;

    String valueWidthFour = "";

    boolean SizeResize4 = false;

    boolean dedos4 = false;

    boolean imageTake = false;

    Uri imageUri,imageUri2, imageUri3,imageUri4,imageUri5;

    /**
     * Shows the upload menu. Items 0 to 3 set the target slot 1 to 4 before opening the gallery,
     * and item 4 removes an artwork. The first call uses upolad_arrayThree and every later call
     * uses upolad_arrayFourth.
     */
    public void AbroCuartaFoto() {
            fotoUsando1 = true;
            fotoUsando2 = true;
            fotoUsando3 = true;

            try {
                if (ultimo) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Upload an artwork").setItems(R.array.upolad_arrayFourth,
                            (dialog, which) -> {
                                switch (which) {
                                    case 0:
                                        fotoAcambiar = 1;
                                        openGallery();
                                        break;
                                    case 1:
                                        fotoAcambiar = 2;
                                        openGallery();
                                        break;
                                    case 2:
                                        fotoAcambiar = 3;
                                        openGallery();
                                        break;
                                    case 3:
                                        fotoAcambiar = 4;
                                        openGallery();
                                        break;
                                    case 4:
                                        removeArtwork();
                                        break;
                                }
                            });
                    builder.create().show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Upload an artwork").setItems(R.array.upolad_arrayThree,
                            (dialog, which) -> {
                                switch (which) {
                                    case 0:
                                        fotoAcambiar = 1;
                                        openGallery();
                                        break;
                                    case 1:
                                        fotoAcambiar = 2;
                                        openGallery();
                                        break;
                                    case 2:
                                        fotoAcambiar = 3;
                                        openGallery();
                                        break;
                                    case 3:
                                        fotoAcambiar = 4;
                                        openGallery();
                                        break;
                                    case 4:
                                        removeArtwork();
                                        break;
                                }
                            });
                    builder.create().show();
                }
                // Set only after a dialog was built, so the next call shows the other item list.
                ultimo = true;
            } catch (Exception e) {
            }

    }

    /**
     * Resets the slot chosen by fotoAcambiar to half the display width with its aspect ratio kept.
     * With widthDisplay 1080 and a 2000x3000 bitmap this gives 540 by 810. The source bitmap for
     * that slot must already be decoded, and any exception is dropped silently.
     */
    public void cambioTamano() {
        try{
            if (fotoAcambiar == 1) {
                SizeResize = false;
                dedos = false;
                medida = 1;
                valueWidth = String.valueOf(200);
                imageSizeNew = (int) (dWidth = widthDisplay * 0.5);
                newheight = ((double) bmp.getHeight() / (double) bmp.getWidth()) * (dWidth);
                rescaledMyBitmap = scaleBitmap(bmp, imageSizeNew, (int) newheight);
                rescaledMyBitmapNew = scaleBitmap(bmp, imageSizeNew, (int) newheight);
                ancho = imageSizeNew;
                alto = (int) newheight;
                imgWork.setImageBitmap(rescaledMyBitmap);
                // New WRAP_CONTENT parameters replace whatever size or position the view had
                // before.
                layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                imgWork.setLayoutParams(layoutParams);
            } else if (fotoAcambiar == 2) {
                SizeResize2 = false;
                dedos2 = false;
                medida2 = 1;
                valueWidthTwo = String.valueOf(200);
                imageSizeNew2 = (int) (dWidth2 = widthDisplay * 0.5);
                newheight2 = ((double) bmpTwo.getHeight() / (double) bmpTwo.getWidth()) * (dWidth2);
                rescaledMyBitmapTwo = scaleBitmap(bmpTwo, imageSizeNew2, (int) newheight2);
                rescaledMyBitmapNewTwo = scaleBitmap(bmpTwo, imageSizeNew2, (int) newheight2);
                ancho2 = imageSizeNew2;
                alto2 = (int) newheight2;
                imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
                layoutParamsTwo = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                imgWorkTwo.setLayoutParams(layoutParamsTwo);
            } else if (fotoAcambiar == 3) {
                SizeResize3 = false;
                dedos3 = false;
                medida3 = 1;
                valueWidthThree = String.valueOf(200);
                imageSizeNew3 = (int) (dWidth3 = widthDisplay * 0.5);
                newheight3 = ((double) bmpThree.getHeight() / (double) bmpThree.getWidth()) * (dWidth3);
                rescaledMyBitmapThree = scaleBitmap(bmpThree, imageSizeNew3, (int) newheight3);
                rescaledMyBitmapNewThree = scaleBitmap(bmpThree, imageSizeNew3, (int) newheight3);
                ancho3 = imageSizeNew3;
                alto3 = (int) newheight3;
                imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
                layoutParamsThree = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                imgWorkThree.setLayoutParams(layoutParamsThree);
            } else if (fotoAcambiar == 4) {
                SizeResize4 = false;
                dedos4 = false;
                medida3 = 1;
                valueWidthFour = String.valueOf(200);
                imageSizeNew4 = (int) (dWidth4 = widthDisplay * 0.5);
                newheight4 = ((double) bmpFour.getHeight() / (double) bmpFour.getWidth()) * (dWidth4);
                rescaledMyBitmapFour = scaleBitmap(bmpFour, imageSizeNew4, (int) newheight4);
                rescaledMyBitmapNewFour = scaleBitmap(bmpFour, imageSizeNew4, (int) newheight4);
                ancho4 = imageSizeNew4;
                alto4 = (int) newheight4;
                imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
                layoutParamsFour = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                imgWorkFour.setLayoutParams(layoutParamsFour);
            }
        }catch(Exception e){
        }

    }

    public void cambioTamanoBackground() {

        try{
            if (fotoAcambiar == 5) {

                double imagenX = bmpBackground.getWidth();
                double imagenY = bmpBackground.getHeight();

                // Fits the background inside a 1080 by 1350 box while keeping its aspect ratio. A
                // 4000x3000 landscape image gives tamano 3.70 and a height of 810, so it becomes
                // 1080x810. A 3000x4000 portrait image gives tamano 2.96 and a width of 1012, so
                // it becomes 1012x1350.
                double anching = 1080;
                double altoing = 1350;
                if (imagenX > imagenY) {
                    double tamano = imagenX / anching;
                    altoing = imagenY / tamano;
                } else if (imagenY > imagenX) {
                    double tamano = imagenY / altoing;
                    anching = imagenX / tamano;
                } else {
                    anching = 1080;
                }

                if (bmpBackground != null) {
                    rescaledMyBitmap = scaleBitmap(bmpBackground, (int) anching, (int) altoing);
                    imageBackground.setImageBitmap(rescaledMyBitmap);
                    // Sends the next gallery pick to the first artwork slot again, unless the menu
                    // chooses another slot first.
                    fotoAcambiar = 1;
                }

            }

        }catch(Exception e){
        }


    }

    private void openGallery() {
        // Request code 100 must match the check in onActivityResult, or the picked image is
        // ignored.
        Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        startActivityForResult(gallery, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // All five URIs and streams refer to the same picked image. Only the branch selected by
        // fotoAcambiar decodes it.
        if (resultCode == RESULT_OK && requestCode == 100) {
            imageUri = data.getData();
            imageUri2 = data.getData();
            imageUri3 = data.getData();
            imageUri4 = data.getData();
            imageUri5 = data.getData();
            InputStream imageStream = null, imageStream2 = null,imageStream3 = null,imageStream4 = null,imageStream5 = null;
            try {
                imageStream = getContentResolver().openInputStream(
                        data.getData());
                imageStream2 = getContentResolver().openInputStream(
                        data.getData());
                imageStream3 = getContentResolver().openInputStream(
                        data.getData());
                imageStream4 = getContentResolver().openInputStream(
                        data.getData());
                imageStream5 = getContentResolver().openInputStream(
                        data.getData());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            tamanoDisplay();

// Get the dimensions of the bitmap
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decoding only fills in outWidth and outHeight and
            // allocates no pixels.
            bmOptions.inJustDecodeBounds = true;


            BitmapFactory.decodeStream(imageStream, null, bmOptions);
            BitmapFactory.decodeStream(imageStream2, null, bmOptions);
            BitmapFactory.decodeStream(imageStream3, null, bmOptions);
            BitmapFactory.decodeStream(imageStream4, null, bmOptions);
            BitmapFactory.decodeStream(imageStream5, null, bmOptions);



            int photoW = bmOptions.outWidth;

            // Widths up to 800 keep a sample size of 1. Each further band of about 800 pixels
            // raises it by one, up to 5 for widths above 2901.
            int scaleFactor = photoW;
            if (photoW<=800){
                scaleFactor =1;
            }
            if (photoW>801 && photoW<=1600){
                scaleFactor =2;
            }
            if (photoW>1601 && photoW<=2400){
                scaleFactor =3;
            }
            if (photoW>2401 && photoW<=2900){
                scaleFactor =4;
            }
            if (photoW>2901){
                scaleFactor =5;
            }


            bmOptions.inSampleSize = scaleFactor;
            bmOptions.inScaled = false;
            bmOptions.inDither = false;
            bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // Cleared so a later decode with these options returns real pixels.
            bmOptions.inJustDecodeBounds = false;

            String[] orientationColumn = {"orientation"};

            try {
                if (fotoAcambiar == 1) {


                    bmp = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    int rotation;
                    {
                        // Reads the orientation column MediaStore keeps for the image, in degrees.
                        // The bitmap is rotated by that amount so it displays upright.
                        Cursor cursor = getContentResolver().query(imageUri, orientationColumn, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            rotation = cursor.getInt(cursor.getColumnIndex(orientationColumn[0]));
                        }else{
                            rotation = -1;
                        }
                    }
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);
                    // Filtering is enabled so rotations other than multiples of 90 degrees are
                    // smoothed.
                    bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);

                    // Marks that an image has been loaded before the slot is resized.
                    imageTake = true;
                    cambioTamano();
                    AbrirSizeResize();
                } else if (fotoAcambiar == 2) {

                    bmpTwo = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri2);
                    int rotation;
                    {
                        Cursor cursor = getContentResolver().query(imageUri2, orientationColumn, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            rotation = cursor.getInt(cursor.getColumnIndex(orientationColumn[0]));
                        }else{
                            rotation = -1;
                        }
                    }
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);
                    bmpTwo = Bitmap.createBitmap(bmpTwo, 0, 0, bmpTwo.getWidth(), bmpTwo.getHeight(), matrix, true);

                    imageTake = true;
                    cambioTamano();
                    AbrirSizeResize2();
                } else if (fotoAcambiar == 3) {
                    bmpThree = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri3);
                    int rotation;
                    {
                        Cursor cursor = getContentResolver().query(imageUri3, orientationColumn, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            rotation = cursor.getInt(cursor.getColumnIndex(orientationColumn[0]));
                        }else{
                            rotation = -1;
                        }
                    }
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);
                    bmpThree = Bitmap.createBitmap(bmpThree, 0, 0, bmpThree.getWidth(), bmpThree.getHeight(), matrix, true);

                    imageTake = true;
                    cambioTamano();
                    AbrirSizeResize3();
                } else if (fotoAcambiar == 4) {
                    bmpFour = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri4);
                    int rotation;
                    {
                        Cursor cursor = getContentResolver().query(imageUri4, orientationColumn, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            rotation = cursor.getInt(cursor.getColumnIndex(orientationColumn[0]));
                        }else{
                            rotation = -1;
                        }
                    }
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);
                    bmpFour = Bitmap.createBitmap(bmpFour, 0, 0, bmpFour.getWidth(), bmpFour.getHeight(), matrix, true);

                    imageTake = true;
                    cambioTamano();
                    AbrirSizeResize4();
                } else if (fotoAcambiar == 5) {

                    bmpBackground = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri5);
                    int rotation;
                    // The try-with-resources block closes the cursor once the rotation has been
                    // read.
                    try (Cursor cursor = getContentResolver().query(imageUri5, orientationColumn, null, null, null)) {
                        if (cursor != null && cursor.moveToFirst()) {
                            rotation = cursor.getInt(cursor.getColumnIndex(orientationColumn[0]));
                        }else{
                            rotation = -1;
                        }
                    }
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);
                    bmpBackground = Bitmap.createBitmap(bmpBackground, 0, 0, bmpBackground.getWidth(), bmpBackground.getHeight(), matrix, true);

                    // Only the background is fitted here. It does not go through cambioTamano.
                    cambioTamanoBackground();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void takeScreenshot() {

        double tamanoX = imageBackground.getWidth();
        double tamanoY = imageBackground.getHeight();

        // The output width is fixed at 1440 and the height follows the background view's aspect
        // ratio. A 1080x1350 view gives 1800.
        double medida = (tamanoY / tamanoX) * (1440);

        imageW = imageBackground.getWidth();
        imageH = imageBackground.getHeight();

        // Replaces the VM policy with one that has no detections or penalties.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        z.setDrawingCacheEnabled(true);
        // The cache is copied before the drawing cache is disabled, because disabling it can free
        // the cached bitmap.
        croppedBitmap = Bitmap.createBitmap(z.getDrawingCache());
        z.setDrawingCacheEnabled(false);
        Bitmap photoScale = scaleBitmap(croppedBitmap, 1440, (int) medida);
        saveImageToGallery(photoScale);


    }

    /**
     * Saves through MediaStore into Pictures/ArtVision, named by the current time in milliseconds.
     * Below Android Q nothing is written and no dialog is shown.
     */
    private void saveImageToGallery(Bitmap photoScale) {

        time = System.currentTimeMillis();
        String timenew = String.valueOf(time);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, timenew + ".jpeg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "ArtVision");
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // requireNonNull turns a failed insert into an exception, so the user sees the
                // "Image not save" toast instead of the dialog.
                FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(imageUri));
                // Quality 100 is the highest JPEG quality and gives the largest file.
                photoScale.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                Objects.requireNonNull(fos);

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Saved in your device's gallery!");
                builder.setMessage(
                        Html.fromHtml("Use the hashtag <b>#artvisionapp</b> on your social media. \n" +
                                " If you use it on instagram you have a chance to be featured!"));
                // Captures the scaled bitmap so sharing uses the same image that was saved.
                builder.setPositiveButton("Share to social media", (dialogInterface, i) -> share(photoScale));
                builder.setNeutralButton("Close", (dialogInterface, i) -> {

                });
                builder.create().show();
            }
        } catch (Exception e) {
            Toast.makeText(this, "Image not save", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Writes a print density of dpi into the JFIF APP0 header of a JPEG byte array, which must be
     * at least 18 bytes long. The offsets assume the header starts right after the start-of-image
     * marker: byte 13 is the density unit (1 means dots per inch), bytes 14-15 the X density and
     * bytes 16-17 the Y density, both big-endian. For 300 dpi the high byte is 0x01 and the low
     * byte is 0x2C.
     */
    public void setDpi(byte[] array, int dpi) {
        array[13] = 1;
        array[14] = (byte) (dpi >> 8);
        array[15] = (byte) (dpi & 0xff);
        array[16] = (byte) (dpi >> 8);
        array[17] = (byte) (dpi & 0xff);
    }

    public void takeScreenshotmenos() {

        double tamanoX = imageBackground.getWidth();
        double tamanoY = imageBackground.getHeight();

        double medida = (tamanoY / tamanoX) * (1440);

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        z.setDrawingCacheEnabled(true);
        croppedBitmap = Bitmap.createBitmap(z.getDrawingCache());
        z.setDrawingCacheEnabled(false);
        try {

            Bitmap photo = scaleBitmap(croppedBitmap, 1440, (int) medida);
            // Writes the file to the root of external storage and then registers it with
            // MediaStore through insertImage.
            String extr = Environment.getExternalStorageDirectory().toString();

            time = System.currentTimeMillis();
            String timenew = String.valueOf(time);

            file = new File(extr, timenew + ".jpeg");

            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);


            byte[] array = byteArrayOutputStream.toByteArray();
            // The array must still hold the JPEG exactly as compress produced it, so the header
            // offsets used by setDpi match.
            setDpi(array, 300);
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(array);
            fos.close();

            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), file.getName());

        } catch (IOException e) {

            e.printStackTrace();
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Saved in your device's gallery!");
        // Html.fromHtml with a mode flag exists only from API 24, so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            builder.setMessage(
                    Html.fromHtml("Use the hashtag <b>#artvisionapp</b> on your social media. \n" +
                            " If you use it on instagram you have a chance to be featured!", Html.FROM_HTML_MODE_LEGACY));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            builder.setMessage(
                    Html.fromHtml("Use the hashtag <b>#artvisionapp</b> on your social media. \n" +
                            " If you use it on instagram you have a chance to be featured!", Html.FROM_HTML_MODE_LEGACY));
        } else {
            builder.setMessage(
                    Html.fromHtml("Use the hashtag <b>#artvisionapp</b> on your social media. \n" +
                            " If you use it on instagram you have a chance to be featured!"));
        }


        builder.setPositiveButton("Share to social media", (dialogInterface, i) -> sharemenos());
        builder.setNeutralButton("Close", (dialogInterface, i) -> {

        });
        builder.create().show();
    }

}
