/*
 * Shows a feedback form and, when sendEmail runs, builds a plain-text message from one text field
 * and five check boxes and hands it to an email app through a send intent. getMsg looks up the
 * views on every call, so setContentView in onCreate must already have run. sendEmail only
 * assembles the intent and shows a toast when no app can take it.
 */
package cn.fenmelix.s1.sj67.xulei;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

public class secondActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
    }
    private String getMsg()
    {
        EditText editText=findViewById(R.id.advice_edit);
        String msg="";
        String str_interest="";
        // An empty advice field adds nothing, so msg stays "" if no box is checked either.
        if(editText.getText().toString().length()>0){
            msg=msg+"您的建议："+editText.getText().toString();
        }
        CheckBox checkBoxTourSpots=findViewById(R.id.useful_tourSpots);
        CheckBox checkBoxAccommodation=findViewById(R.id.useful_accommodation);
        CheckBox checkBoxSnack=findViewById(R.id.useful_snack);
        CheckBox checkBoxLocalSpecialty=findViewById(R.id.useful_localSpecialty);
        CheckBox checkBoxRecreation=findViewById(R.id.useful_recreation);
        // Each checked box appends its label plus a trailing space, in this fixed order; checking
        // the first and third boxes gives two labels, each followed by a space.
        if(checkBoxTourSpots.isChecked()){
            str_interest=str_interest+"著名景点 ";
        }
        if(checkBoxAccommodation.isChecked()){
            str_interest=str_interest+"酒店 ";
        }
        if(checkBoxSnack.isChecked()){
            str_interest=str_interest+"特色小吃 ";
        }
        if(checkBoxLocalSpecialty.isChecked()){
            str_interest=str_interest+"南京特产 ";
        }
        if(checkBoxRecreation.isChecked()){
            str_interest=str_interest+"娱乐场所 ";
        }
        // This section starts with a newline even when no advice text comes before it.
        if(!"".equals(str_interest)){
            msg=msg+"\n您有兴趣的主题："+str_interest;
        }

        return msg;
    }
    public void sendEmail(View view) {
        String msg=getMsg();
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setData(Uri.parse("mailto:"));
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@mail.example" });
        i.putExtra(Intent.EXTRA_SUBJECT, "Nanjing");
        i.putExtra(Intent.EXTRA_TEXT, msg);
        // startActivity throws ActivityNotFoundException when no installed activity handles this
        // intent; catching it shows a short toast instead of crashing.
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
