package com.dornerel.alphabetforkids.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dornerel.alphabetforkids.Font.TypeFace;
import com.dornerel.alphabetforkids.R;

/**
 * Shows a dialog layout (purple_dialog) with a message. The action "exitDlg" shows its confirm
 * panel, whose yes closes the activity; any other action shows its alert panel with one button.
 */
public class CustomDialog {
    private final Activity activity;

    public CustomDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * data must not be null because it is trimmed; options is not read.
     */
    public void showDialog(int dlgLayout, String action, String data, String options) {
        final Dialog dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(dlgLayout);

        TextView message = dialog.findViewById(R.id.message);
        message.setText(data.trim());
        message.setTypeface(TypeFace.get(this.activity, "fonts/" + this.activity.getString(R.string.main_font)));

        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        if ("exitDlg".equals(action)) {
            dialog.findViewById(R.id.confirmDlg).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.noBtn).setOnClickListener(close);
            dialog.findViewById(R.id.yesBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    activity.finish();
                }
            });
        } else {
            dialog.findViewById(R.id.alertDlg).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.okBtn).setOnClickListener(close);
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
