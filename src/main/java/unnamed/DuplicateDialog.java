/*
 * Shows a two-button dialog whose title, info text, button labels and click listeners can be
 * supplied before its views exist. Texts come through the constructor and are applied in onCreate.
 * Listeners are kept in fields and applied when set, if the buttons already exist, and again in
 * onCreate. This lets the setters be called before or after the dialog is created.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

public class DuplicateDialog extends BaseDialog {
    /**
     * Listeners are stored so that one set before onCreate can be attached once the buttons exist.
     */
    public View.OnClickListener cancelClickListener;
    public View.OnClickListener positiveClickListener;
    /**
     * The views stay null until onCreate looks them up from the layout.
     */
    public TextView titleView;
    public TextView positiveButton;
    public TextView cancelButton;
    public TextView infoView;
    /**
     * A null text leaves the layout's own text in place.
     */
    public String titleText;
    public String infoText;
    public String cancelText;
    public String positiveText;

    public DuplicateDialog(Context context, String titleText, String infoText, String cancelText, String positiveText) {
        super(context);
        this.titleText = titleText;
        this.infoText = infoText;
        this.cancelText = cancelText;
        this.positiveText = positiveText;
    }

    public void setPositiveClickListener(View.OnClickListener onClickListener) {
        this.positiveClickListener = onClickListener;
        // Before onCreate the button is null, so only the field is set and onCreate attaches the
        // listener later.
        if (this.positiveButton != null) {
            this.positiveButton.setOnClickListener(onClickListener);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setCancelClickListener(View.OnClickListener onClickListener) {
        this.cancelClickListener = onClickListener;
        if (this.cancelButton != null) {
            this.cancelButton.setOnClickListener(onClickListener);
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.duplicate_dialog);
        this.titleView = findViewById(R.id.dialog_title);
        this.infoView = findViewById(R.id.dialog_info);
        this.cancelButton = findViewById(R.id.button_cancel);
        this.positiveButton = findViewById(R.id.button_positive);
        initWindow();
        // Each text is applied only when it was given; null keeps the layout's default.
        if (this.titleText != null) {
            this.titleView.setText(this.titleText);
        }
        if (this.infoText != null) {
            this.infoView.setText(this.infoText);
        }
        if (this.cancelText != null) {
            this.cancelButton.setText(this.cancelText);
        }
        if (this.positiveText != null) {
            this.positiveButton.setText(this.positiveText);
        }
        // This attaches listeners that were set before the views existed; one set later was
        // already attached by its setter.
        if (this.cancelClickListener != null) {
            this.cancelButton.setOnClickListener(this.cancelClickListener);
        }
        if (this.positiveClickListener != null) {
            this.positiveButton.setOnClickListener(this.positiveClickListener);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
