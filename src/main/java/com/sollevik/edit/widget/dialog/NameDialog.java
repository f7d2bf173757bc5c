/*
 * A dialog that asks for a name, built by NameDialogBuilder from an activity, an initial name, an
 * extension and an OnItemClickListener. Each show copies the builder's current name and extension
 * into the views. Confirm passes the trimmed, non-empty name to the listener as data with position
 * 0, then closes the dialog; cancel only closes it.
 */
package com.sollevik.edit.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.sollevik.edit.R;
import com.viterbi.common.baseUi.baseAdapter.OnItemClickListener;
import com.viterbi.common.utils.ToastUtils;

/**
 * Asks for a file name; reads the builder's name, extension and listener each time it is shown.
 */
public class NameDialog extends Dialog {
    /**
     * Kept rather than copied, so builder changes made after build appear at the next show.
     */
    private final NameDialogBuilder builder;
    private final EditText etName;
    private final TextView tvExtension;

    private NameDialog(NameDialogBuilder builder) {
        super(builder.activity);
        this.builder = builder;
        // Must come before setContentView, because window features can't be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vba_dialog_name);
        etName = findViewById(R.id.et_name);
        tvExtension = findViewById(R.id.tv_extension);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Trimmed, so a name made only of spaces counts as empty and keeps the dialog open
            // with a toast.
            String name = etName.getText().toString().trim();
            if (name.isEmpty()) {
                ToastUtils.show(getContext().getString(R.string.vba_name_empty));
                return;
            }
            // The extension is not appended; the listener receives the bare name.
            if (builder.listener != null) builder.listener.baseOnClick(v, 0, name);
            dismiss();
        });
    }

    @Override
    public void show() {
        etName.setText(builder.name);
        // Puts the cursor after the prefilled text.
        etName.setSelection(etName.length());
        String ext = builder.extension;
        // Adds a leading dot only when one is missing: "mp3" shows ".mp3", ".mp3" stays as it is,
        // and an empty extension shows nothing.
        tvExtension.setText(ext.isEmpty() || ext.startsWith(".") ? ext : "." + ext);
        super.show();
    }

    public static class NameDialogBuilder {
        private final Activity activity;
        private String name = "", extension = "";
        private OnItemClickListener listener;

        public NameDialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public NameDialogBuilder setInitialName(String name, String extension) {
            // Null becomes empty, which show relies on when it calls isEmpty and startsWith on the
            // extension.
            this.name = name == null ? "" : name;
            this.extension = extension == null ? "" : extension;
            return this;
        }

        public NameDialogBuilder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public NameDialog build() {
            return new NameDialog(this);
        }
    }
}
