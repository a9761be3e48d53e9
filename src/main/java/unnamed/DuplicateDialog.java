package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

public class DuplicateDialog extends BaseDialog {
    public View.OnClickListener cancelClickListener;
    public View.OnClickListener positiveClickListener;
    public TextView titleView;
    public TextView positiveButton;
    public TextView cancelButton;
    public TextView infoView;
    public String titleText;
    public String infoText;
    public String cancelText;
    public String positiveText;

    public DuplicateDialog(Context context, String str, String str2, String str3, String str4) {
        super(context);
        this.titleText = str;
        this.infoText = str2;
        this.cancelText = str3;
        this.positiveText = str4;
    }

    public void setPositiveClickListener(View.OnClickListener onClickListener) {
        this.positiveClickListener = onClickListener;
        TextView textView = this.positiveButton;
        if (textView != null) {
            textView.setOnClickListener(onClickListener);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setCancelClickListener(View.OnClickListener onClickListener) {
        this.cancelClickListener = onClickListener;
        TextView textView = this.cancelButton;
        if (textView != null) {
            textView.setOnClickListener(onClickListener);
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.duplicate_dialog);
        this.titleView = (TextView) findViewById(R.id.dialog_title);
        this.infoView = (TextView) findViewById(R.id.dialog_info);
        this.cancelButton = (TextView) findViewById(R.id.button_cancel);
        this.positiveButton = (TextView) findViewById(R.id.button_positive);
        initWindow();
        String str = this.titleText;
        String str2 = this.infoText;
        String str3 = this.cancelText;
        String str4 = this.positiveText;
        if (str != null) {
            this.titleView.setText(str);
        }
        if (str2 != null) {
            this.infoView.setText(str2);
        }
        if (str3 != null) {
            this.cancelButton.setText(str3);
        }
        if (str4 != null) {
            this.positiveButton.setText(str4);
        }
        View.OnClickListener onClickListener = this.cancelClickListener;
        if (onClickListener != null) {
            this.cancelButton.setOnClickListener(onClickListener);
        }
        View.OnClickListener onClickListener2 = this.positiveClickListener;
        if (onClickListener2 != null) {
            this.positiveButton.setOnClickListener(onClickListener2);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
