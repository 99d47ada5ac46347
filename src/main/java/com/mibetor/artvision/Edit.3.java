package com.mibetor.artvision;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that holds up to four artwork views. Each has its own field group (no suffix, then
 * 2/Two, 3/Three, 4/Four) and its own width dialog.
 */
public class Edit extends AppCompatActivity {
	public ImageView imgWork;
	RelativeLayout.LayoutParams layoutParams;
	double newheight;
	Bitmap rescaledMyBitmap, rescaledMyBitmapNew;
	int ancho, alto;
	double medida;
	int tipoMedida;
	boolean SizeResize;
	String valueWidth;
	Bitmap bmp;
	int imageSizeNew;
	double dWidth;
	int widthDisplaySize;
	/**
	 * Scale factor applied to every typed width. The result is later multiplied by
	 * widthDisplaySize.
	 */
	double sizeFotoDouble = 0.4;
	//Vista dos
	public ImageView imgWorkTwo;
	RelativeLayout.LayoutParams layoutParamsTwo;
	double newheight2;
	Bitmap rescaledMyBitmapTwo, rescaledMyBitmapNewTwo;
	int ancho2, alto2;
	double medida2;
	int tipoMedida2;
	boolean SizeResize2;
	String valueWidthTwo;
	Bitmap bmpTwo;
	int imageSizeNew2;
	double dWidth2;
	//VIsta tres
	public ImageView imgWorkThree;
	RelativeLayout.LayoutParams layoutParamsThree;
	double newheight3;
	Bitmap rescaledMyBitmapThree, rescaledMyBitmapNewThree;
	int ancho3, alto3;
	double medida3;
	int tipoMedida3;
	boolean SizeResize3;
	String valueWidthThree;
	Bitmap bmpThree;
	int imageSizeNew3;
	double dWidth3;
	boolean fotoUsando2, fotoUsando3;
	//Vista cuatro
	public ImageView imgWorkFour;
	RelativeLayout.LayoutParams layoutParamsFour;
	double newheight4;
	Bitmap rescaledMyBitmapFour, rescaledMyBitmapNewFour;
	int ancho4, alto4;
	double medida4;
	int tipoMedida4;
	boolean SizeResize4 = false;
	String valueWidthFour = "";
	Bitmap bmpFour;
	int imageSizeNew4;
	double dWidth4;

	/**
	 * Slot the next gallery pick is meant for. Starts at 1 and is set before each openGallery()
	 * call.
	 */
	int fotoAcambiar = 1;
	/**
	 * Asks for the first artwork's physical width and rescales bmp to it. Invalid input shows a
	 * toast and opens a fresh dialog, so the user cycles until the value is valid or they press
	 * "No size".
	 */
	public void AbrirSizeResize (){
		tamanoDisplay();
		try {
			final String[] items = {"Centimeters", "Inches"};
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Piece width:");
			// Back and outside taps do not close the dialog, so only Done or No size end it.
			builder.setCancelable(false);
			final EditText input = new EditText(this);
			input.setHint(" Enter image width ");
			// A numeric keyboard allows digits only, with no sign or decimal point, so parseInt
			// below gets an unsigned whole number.
			input.setInputType(InputType.TYPE_CLASS_NUMBER);
			builder.setSingleChoiceItems(items,0, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int item) {
					// The list preselects item 0 (Centimeters). tipoMedida is written only when an
					// item is tapped.
					tipoMedida = item;
				}
			});
			builder.setView(input);
			builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {

					Editable valueWidth1 = input.getText();
					valueWidth = valueWidth1.toString();
					// matches() needs a full match, so this catches only an empty field or exactly
					// "0". "00" passes here and is rejected by the minimum check instead.
					if(valueWidth.matches("") || valueWidth.matches("0")){
						Toast.makeText(Edit.this, "Enter image width", Toast.LENGTH_SHORT).show();
						AbrirSizeResize();
					}
					else if(valueWidth.length()>=4){
						Toast.makeText(Edit.this, "Max width 300 cm's", Toast.LENGTH_SHORT).show();
						AbrirSizeResize();
					}
					else {
						// Accepted range in centimeters is 10 to 301. medida 1 leaves the value
						// unconverted.
						if(tipoMedida == 0) {
							medida = 1;
							int valu = Integer.parseInt(valueWidth);
							if(valu>301) {
								Toast.makeText(Edit.this, "Max width 300 cm's", Toast.LENGTH_SHORT).show();
								AbrirSizeResize();
								return;
							}
							else if(valu<10) {
								Toast.makeText(Edit.this, "Min width 10 cm's", Toast.LENGTH_SHORT).show();
								AbrirSizeResize();
								return;
							}
						}
						else {
							// Accepted range in inches is 5 to 119. medida 2.54 turns inches into
							// centimeters for the size formula.
							medida = 2.54;
							int valu = Integer.parseInt(valueWidth);
							if(valu>119) {
								Toast.makeText(Edit.this, "Max width 118 inches", Toast.LENGTH_SHORT).show();
								AbrirSizeResize();
								return;
							}
							else if(valu<5) {
								Toast.makeText(Edit.this, "Min width 5 inches", Toast.LENGTH_SHORT).show();
								AbrirSizeResize();
								return;
							}
						}

						if (valueWidth.matches("")) {
							Toast.makeText(Edit.this, "Enter image width", Toast.LENGTH_SHORT).show();
							AbrirSizeResize();

						}
						else{

							// Width in pixels = value × 0.4 × cm-per-unit × widthDisplaySize. For
							// example, 20 inches gives 20 × 0.4 × 2.54 = 20.32 times
							// widthDisplaySize. widthDisplaySize is refreshed by tamanoDisplay()
							// at dialog start.
							dWidth = Double.parseDouble(valueWidth) * sizeFotoDouble * medida * widthDisplaySize;

							// The cast truncates toward zero, so 250.9 becomes 250.
							imageSizeNew = (int)dWidth;
							// Height keeps bmp's aspect ratio. A 1200×800 bitmap at dWidth 300
							// gives 800 / 1200 × 300 = 200. bmp must already be loaded.
							newheight = bmp.getHeight()/(double)bmp.getWidth()*dWidth;

							// Two bitmaps are scaled to the same size. Only rescaledMyBitmap is
							// shown here.
							rescaledMyBitmap = scaleBitmap(bmp, imageSizeNew, (int)newheight);
							rescaledMyBitmapNew = scaleBitmap(bmp, imageSizeNew, (int)newheight);
							// ancho and alto record the pixel size just displayed.
							ancho = imageSizeNew;
							alto = (int)newheight;

							imgWork.setImageBitmap(rescaledMyBitmap);
							// WRAP_CONTENT lets the view take the bitmap's own pixel size instead
							// of the size stretched by the layout.
							layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
									RelativeLayout.LayoutParams.WRAP_CONTENT);
							imgWork.setLayoutParams(layoutParams);

							// Set only after a successful rescale. Errors and "No size" leave the
							// previous value.
							SizeResize = true;
						}
					}
				}
			});
			// Closes without changing the bitmap, size fields or SizeResize.
			builder.setNegativeButton("No size", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {

				}
			});
			builder.show();

		} catch (Exception e) {
		}

	}
	////////SIZE DOS

	public void AbrirSizeResize2 (){
		// Same flow as AbrirSizeResize, applied to bmpTwo, imgWorkTwo and the *2/Two fields.
		tamanoDisplay();
		try {
			final String[] items = {"Centimeters", "Inches"};
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Piece width:");
			builder.setCancelable(false);
			final EditText input = new EditText(this);
			input.setHint(" Enter image width ");
			input.setInputType(InputType.TYPE_CLASS_NUMBER);
			builder.setSingleChoiceItems(items,0, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int item) {
					tipoMedida2 = item;
				}
			});
			builder.setView(input);
			builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// medida2 is set here from tipoMedida2 and set again in the range branches
					// below, so both places must stay consistent.
					if (tipoMedida2 == 0) {
						medida2 = 1;
					}
					else {
						medida2 = 2.54;
					}
					Editable valueWidth2 = input.getText();
					valueWidthTwo = valueWidth2.toString();
					//Condicional
					if(valueWidthTwo.matches("") || valueWidthTwo.matches("0")){
						Toast.makeText(Edit.this, "Enter image width", Toast.LENGTH_SHORT).show();
						AbrirSizeResize2();
					}
					else if(valueWidthTwo.length()>=4){
						Toast.makeText(Edit.this, "Max width 300 cm's", Toast.LENGTH_SHORT).show();
						AbrirSizeResize2();
					}
					else {
						if(tipoMedida2 == 0) {
							medida2 = 1;
							int valu = Integer.parseInt(valueWidthTwo);
							if(valu>301) {
								Toast.makeText(Edit.this, "Max width 300 cm's", Toast.LENGTH_SHORT).show();
								AbrirSizeResize2();
								return;
							}
							else if(valu<10) {
								Toast.makeText(Edit.this, "Min width 10 cm's", Toast.LENGTH_SHORT).show();
								AbrirSizeResize2();
								return;
							}
						}
						else {
							medida2 = 2.54;

							int valu = Integer.parseInt(valueWidthTwo);
							if(valu>119) {
								Toast.makeText(Edit.this, "Max width 118 inches", Toast.LENGTH_SHORT).show();
								AbrirSizeResize2();
								return;
							}
							else if(valu<5) {
								Toast.makeText(Edit.this, "Min width 5 inches", Toast.LENGTH_SHORT).show();
								AbrirSizeResize2();
								return;
							}
						}


						if (valueWidthTwo.matches("")) {
							Toast.makeText(Edit.this, "Enter image width", Toast.LENGTH_SHORT).show();
							AbrirSizeResize2();

						}
						else{

							dWidth2 = Double.parseDouble(valueWidthTwo) * sizeFotoDouble * medida2 * widthDisplaySize;

							imageSizeNew2 = (int)dWidth2;
							newheight2 = bmpTwo.getHeight()/(double)bmpTwo.getWidth()*dWidth2;

							rescaledMyBitmapTwo = scaleBitmap(bmpTwo, imageSizeNew2, (int)newheight2);
							rescaledMyBitmapNewTwo = scaleBitmap(bmpTwo, imageSizeNew2, (int)newheight2);
							ancho2 = imageSizeNew2;
							alto2 = (int)newheight2;

							imgWorkTwo.setImageBitmap(rescaledMyBitmapTwo);
							layoutParamsTwo = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
									RelativeLayout.LayoutParams.WRAP_CONTENT);
							imgWorkTwo.setLayoutParams(layoutParamsTwo);

							SizeResize2 = true;
						}
					}
				}
			});
			builder.setNegativeButton("No size", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {

				}
			});
			builder.show();

		} catch (Exception e) {
		}

	}

	////////SIZE TRES
	public void AbrirSizeResize3 (){
		// Same flow as AbrirSizeResize, applied to bmpThree, imgWorkThree and the *3/Three fields.
		tamanoDisplay();
		try {
			final String[] items = {"Centimeters", "Inches"};
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Piece width:");
			builder.setCancelable(false);
			final EditText input = new EditText(this);
			input.setHint(" Enter image width ");
			input.setInputType(InputType.TYPE_CLASS_NUMBER);
			builder.setSingleChoiceItems(items,0, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int item) {
					tipoMedida3 = item;
				}
			});
			builder.setView(input);
			builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (tipoMedida3 == 0) {
						medida3 = 1;
					}
					else {
						medida3 = 2.54;
					}
					Editable valueWidth3 = input.getText();
					valueWidthThree = valueWidth3.toString();

					//Condicional
					if(valueWidthThree.matches("") || valueWidthThree.matches("0")){
						Toast.makeText(Edit.this, "Enter image width", Toast.LENGTH_SHORT).show();
						AbrirSizeResize3();
					}
					else if(valueWidthThree.length()>=4){
						Toast.makeText(Edit.this, "Max width 300 cm's", Toast.LENGTH_SHORT).show();
						AbrirSizeResize3();
					}
					else {
						if(tipoMedida3 == 0) {
							medida3 = 1;
							int valu = Integer.parseInt(valueWidthThree);
							if(valu>301) {
								Toast.makeText(Edit.this, "Max width 300 cm's", Toast.LENGTH_SHORT).show();
								AbrirSizeResize3();
								return;
							}
							else if(valu<10) {
								Toast.makeText(Edit.this, "Min width 10 cm's", Toast.LENGTH_SHORT).show();
								AbrirSizeResize3();
								return;
							}
						}
						else {
							medida3 = 2.54;
							int valu = Integer.parseInt(valueWidthThree);
							if(valu>119) {
								Toast.makeText(Edit.this, "Max width 118 inches", Toast.LENGTH_SHORT).show();
								AbrirSizeResize3();
								return;
							}
							else if(valu<5) {
								Toast.makeText(Edit.this, "Min width 5 inches", Toast.LENGTH_SHORT).show();
								AbrirSizeResize3();
								return;
							}
						}


						if (valueWidthThree.matches("")) {
							Toast.makeText(Edit.this, "Enter image width", Toast.LENGTH_SHORT).show();
							AbrirSizeResize3();

						}
						else{

							dWidth3 = Double.parseDouble(valueWidthThree) * sizeFotoDouble * medida3 * widthDisplaySize;

							imageSizeNew3 = (int)dWidth3;
							newheight3 = bmpThree.getHeight()/(double)bmpThree.getWidth()*dWidth3;

							rescaledMyBitmapThree = scaleBitmap(bmpThree, imageSizeNew3, (int)newheight3);
							rescaledMyBitmapNewThree = scaleBitmap(bmpThree, imageSizeNew3, (int)newheight3);
							ancho3 = imageSizeNew3;
							alto3 = (int)newheight3;

							imgWorkThree.setImageBitmap(rescaledMyBitmapThree);
							layoutParamsThree = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
									RelativeLayout.LayoutParams.WRAP_CONTENT);
							imgWorkThree.setLayoutParams(layoutParamsThree);

							SizeResize3 = true;
						}
					}
				}
			});
			builder.setNegativeButton("No size", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {

				}
			});
			builder.show();

		} catch (Exception e) {
		}

	}

	////////SIZE CUARTO
	public void AbrirSizeResize4 (){
		// Same flow as AbrirSizeResize, applied to bmpFour, imgWorkFour and the *4/Four fields.
		tamanoDisplay();
		try {
			final String[] items = {"Centimeters", "Inches"};
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Piece width:");
			builder.setCancelable(false);
			final EditText input = new EditText(this);
			input.setHint(" Enter image width ");
			input.setInputType(InputType.TYPE_CLASS_NUMBER);
			builder.setSingleChoiceItems(items,0, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int item) {
					tipoMedida4 = item;
				}
			});
			builder.setView(input);
			builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (tipoMedida4 == 0) {
						medida4 = 1;
					}
					else {
						medida4 = 2.54;
					}
					Editable valueWidth3 = input.getText();
					valueWidthFour = valueWidth3.toString();

					//Condicional
					if(valueWidthFour.matches("") || valueWidthFour.matches("0")){
						Toast.makeText(Edit.this, "Enter image width", Toast.LENGTH_SHORT).show();
						AbrirSizeResize4();
					}
					else if(valueWidthFour.length()>=4){
						Toast.makeText(Edit.this, "Max width 300 cm's", Toast.LENGTH_SHORT).show();
						AbrirSizeResize4();
					}
					else {
						if(tipoMedida4 == 0) {
							medida4 = 1;
							int valu = Integer.parseInt(valueWidthFour);
							if(valu>301) {
								Toast.makeText(Edit.this, "Max width 300 cm's", Toast.LENGTH_SHORT).show();
								AbrirSizeResize4();
								return;
							}
							else if(valu<10) {
								Toast.makeText(Edit.this, "Min width 10 cm's", Toast.LENGTH_SHORT).show();
								AbrirSizeResize4();
								return;
							}
						}
						else {
							medida4 = 2.54;
							int valu = Integer.parseInt(valueWidthFour);
							if(valu>119) {
								Toast.makeText(Edit.this, "Max width 118 inches", Toast.LENGTH_SHORT).show();
								AbrirSizeResize4();
								return;
							}
							else if(valu<5) {
								Toast.makeText(Edit.this, "Min width 5 inches", Toast.LENGTH_SHORT).show();
								AbrirSizeResize4();
								return;
							}
						}

						if (valueWidthFour.matches("")) {
							Toast.makeText(Edit.this, "Enter image width", Toast.LENGTH_SHORT).show();
							AbrirSizeResize4();

						}
						else{

							dWidth4 = Double.parseDouble(valueWidthFour) * sizeFotoDouble * medida4 * widthDisplaySize;

							imageSizeNew4 = (int)dWidth4;
							newheight4 = bmpFour.getHeight()/(double)bmpFour.getWidth()*dWidth4;

							rescaledMyBitmapFour = scaleBitmap(bmpFour, imageSizeNew4, (int)newheight4);
							rescaledMyBitmapNewFour = scaleBitmap(bmpFour, imageSizeNew4, (int)newheight4);
							ancho4 = imageSizeNew4;
							alto4 = (int)newheight4;

							imgWorkFour.setImageBitmap(rescaledMyBitmapFour);
							layoutParamsFour = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
									RelativeLayout.LayoutParams.WRAP_CONTENT);
							imgWorkFour.setLayoutParams(layoutParamsFour);

							SizeResize4 = true;
						}
					}
				}
			});
			builder.setNegativeButton("No size", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {

				}
			});
			builder.show();

		} catch (Exception e) {
		}

	}

	////Elige que foto cambiar o quita una
	public void AbroSegundaFoto() {
		// Set as soon as the menu opens, whatever the user then picks.
		fotoUsando2 = true;
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			// Case numbers follow item order in R.array.upolad_array: 0 and 1 are slots 1 and 2,
			// and 2 is remove. Reordering the array changes which action runs.
			builder.setTitle("Upload an artwork").setItems(R.array.upolad_array, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					switch (which)
					{
						case 0:
							// The slot is stored before openGallery() is called, so it already
							// holds the chosen value during that call.
							fotoAcambiar = 1;
							openGallery();
							break;
						case 1:
							fotoAcambiar = 2;
							openGallery();
							break;
						case 2:
							removeArtwork();
							break;
					}
				}
			});
			builder.create().show();
		} catch (Exception e) {
		}

	}
	////Elige que foto cambiar o quita una
	public void AbroTerceraFoto() {
		// Set as soon as the menu opens, whatever the user then picks.
		fotoUsando3 = true;
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			// Case numbers follow item order in R.array.upolad_arrayTwo: 0 to 2 are slots 1 to 3,
			// and 3 is remove.
			builder.setTitle("Upload an artwork").setItems(R.array.upolad_arrayTwo, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					switch (which)
					{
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
							removeArtwork();
							break;
					}
				}
			});
			builder.create().show();
		} catch (Exception e) {
		}

	}

}
