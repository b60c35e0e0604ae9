package com.pelmenex.device_module.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.databinding.DeviceModuleActivityBaseBinding;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * The device module's screens: a title bar (back arrow, title) above the screen's own content,
 * which setContentView puts below the bar, and an action on its right. The back arrow and the Back
 * key call {@link #back()}.
 */
public class DeviceModuleBaseActivity extends AppCompatActivity {

    private DeviceModuleActivityBaseBinding baseBinding;
    private ImageView titleBack;
    private TextView titleText;
    private TextView titleRight;
    /**
     * Streams bound to this scope are disposed at ON_DESTROY.
     */
    protected final AndroidLifecycleScopeProvider scopeProvider = AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY);

    /** The title bar's right action. */
    public interface ActionOnclickListener {
        void onclick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseBinding = DeviceModuleActivityBaseBinding.inflate(getLayoutInflater());
        // This calls super's version, because this class's own setContentView puts views inside
        // the content area of this very layout.
        super.setContentView(baseBinding.getRoot());
        // These lookups happen here, so subclasses must call super.onCreate before any title or
        // content setter.
        titleBack = baseBinding.baseTitleBar.findViewById(R.id.device_module_title_back);
        titleText = baseBinding.baseTitleBar.findViewById(R.id.device_module_title_text);
        titleRight = baseBinding.baseTitleBar.findViewById(R.id.device_module_title_right);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated against the content area for its layout params but not attached, as the next
        // call adds it.
        setContentView(getLayoutInflater().inflate(layoutResID, baseBinding.commonBaseContentLayout, false));
    }

    @Override
    public void setContentView(View view) {
        // Replaces any earlier content, so only the last view set is shown.
        baseBinding.commonBaseContentLayout.removeAllViews();
        baseBinding.commonBaseContentLayout.addView(view);
    }

    /** Shows the back arrow, which calls {@link #back()}. */
    public void setLeftBackTo() {
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(v -> back());
    }

    public void setTitleText(int resId) {
        titleText.setText(resId);
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    /** Shows the right action with its text. */
    public void setRightText(String text, ActionOnclickListener listener) {
        titleRight.setText(text);
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setOnClickListener(v -> listener.onclick());
    }

    public void setRightVisible(boolean visible) {
        titleRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The colour (a resource) of the status bar. */
    public void setStatusBarColor(int colorRes) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    /** What the back arrow and the Back key do: close the screen. */
    public void back() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Routed through back() so a subclass that overrides it changes the arrow and the Back key
        // alike.
        back();
    }
}
