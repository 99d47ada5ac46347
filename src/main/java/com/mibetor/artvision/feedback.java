/*
 * Feedback form screen that stores a message and an email, which may be empty, as a new Firestore
 * document and then thanks the user. An empty message shows a toast and writes nothing. Otherwise
 * a ModelFeedback built from both texts and a Date goes to the Feedback collection. Only a
 * successful write opens the thank-you dialog, whose Continue button starts the Edit activity.
 * Back just finishes this screen.
 */
package com.mibetor.artvision;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mibetor.artvision.Model.ModelFeedback;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Date;

public class feedback extends AppCompatActivity {
    EditText edit_feedback, edit_email;
    Button sendFeedback;
    ImageButton back;
    /**
     * Both the Firestore instance and the collection reference are resolved when the activity
     * object is constructed, before onCreate runs.
     */
    private FirebaseFirestore db = FirebaseFirestore.getInstance();
    private CollectionReference FeedbackRef = db.collection("Feedback");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        edit_feedback = this.findViewById(R.id.edit_feedback);
        edit_email = this.findViewById(R.id.edit_email);



        // Created once per onCreate, so every feedback sent from this screen instance carries the
        // time the screen was opened, not the time it was sent.
        Date date = new Date();
        DateFormat.format("MMMM d, yyyy ", date.getTime());




        sendFeedback = this.findViewById(R.id.sendFeedback);
        sendFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the exact empty string is rejected, so text made only of spaces is
                // accepted.
                if (edit_feedback.getText().toString().equals("")){
                    Toast.makeText(feedback.this, "Describe the problem or share your ideas", Toast.LENGTH_SHORT).show();
                }
                else {
                    ModelFeedback model = new ModelFeedback(edit_feedback.getText().toString(), edit_email.getText().toString(), date);
                    // document() with no argument makes a new auto-id document on each send, so
                    // each tap stores a separate entry. No failure listener is attached, so a
                    // failed write shows no dialog.
                    FeedbackRef.document().set(model).addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            Dialogo();
                        }
                    });
                }



            }
        });

        back = this.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    public void GotoMain(){

        Intent gotomain = new Intent(feedback.this, Edit.class);
        startActivity(gotomain);

    }
    /**
     * Shown only from the write's success callback. Continue goes to Edit through GotoMain, and
     * the dialog itself does not finish this activity.
     */
    public void Dialogo(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.ic_action_face);

        builder.setTitle("Thank you!");

        builder.setMessage("Feedback sent.")
                .setPositiveButton("Continue", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        GotoMain();

                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }
}
