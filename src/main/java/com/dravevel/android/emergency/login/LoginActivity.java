/*
 * Runs the login screen: two input fields with clear icons, a password visibility toggle, and a
 * button that validates input and sends the phone number and password through the Retrofit API
 * using RxJava. onCreate sets up the window, inflates the layout, binds views with ButterKnife and
 * then calls initView, which attaches a shared TextWatcher and prefills the last saved phone. On a
 * successful response the user's details and a salted PBKDF2 hash of the password are written to
 * SPUtils storage. The app key is put into HttpApiService.REQUESTMAP, TabMainActivity is started
 * and this activity finishes.
 */
package com.dravevel.android.emergency.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.TabMainActivity;
import com.dravevel.android.emergency.common.Utils;
import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.http.RetrofitHelper;
import com.dravevel.android.emergency.login.entity.UserEntity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.BarUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.StatusBarCompat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.security.GeneralSecurityException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class LoginActivity extends AppCompatActivity {

    /**
     * Each bound field is null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.login_et_user)
    EditText loginEtUser;
    @BindView(R.id.login_et_pwd)
    EditText loginEtPwd;
    @BindView(R.id.login_iv_user_close)
    ImageView loginIvUserClose;
    @BindView(R.id.login_iv_pwd_close)
    ImageView loginIvPwdClose;
    @BindView(R.id.login_btn_login)
    Button loginBtnLogin;
    @BindView(R.id.login_find_pwd)
    TextView loginFindPwd;
    @BindView(R.id.login_iv_pwd_visible)
    ImageView loginIvPwdVisible;

    /**
     * Trimmed input from the latest login() call; the response observer reads these fields to hash
     * the password.
     */
    private String phone, pwd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.b_main_white));
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_login);
        // Bound after setContentView so the views exist, and before initView, which uses the bound
        // fields.
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.login_iv_user_close, R.id.login_iv_pwd_close, R.id.login_iv_pwd_visible, R.id.login_btn_login, R.id.login_find_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_iv_user_close:
                loginEtUser.setText("");
                break;
            case R.id.login_iv_pwd_close:
                loginEtPwd.setText("");
                break;
            case R.id.login_iv_pwd_visible:
                // Toggle between visible and hidden password input, keeping the cursor position
                int length = loginEtPwd.getSelectionStart();
                // If the field currently shows plain text, it switches to masked input with the
                // invisible icon; otherwise it reveals the text with the visible icon.
                if (loginEtPwd.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    loginEtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    loginIvPwdVisible.setImageResource(R.mipmap.login_icon_invisible);
                    loginEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    loginEtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    loginEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    loginIvPwdVisible.setImageResource(R.mipmap.login_icon_visible);
                }
                // setInputType can move the cursor, so the saved index is put back; it stays in
                // range because the text itself is unchanged.
                loginEtPwd.setSelection(length);
                break;
            case R.id.login_btn_login:
                login();
                break;
            case R.id.login_find_pwd:
                break;
            default:
                break;
        }
    }

    /**
     * One watcher serves both fields, so a change in either field recomputes both clear icons.
     * Trimming makes whitespace-only text such as "   " count as empty, which hides the icon.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (ObjectUtils.isNotEmpty(loginEtUser.getText().toString().trim())) {
                loginIvUserClose.setVisibility(View.VISIBLE);
            } else {
                loginIvUserClose.setVisibility(View.GONE);
            }
            if (ObjectUtils.isNotEmpty(loginEtPwd.getText().toString().trim())) {
                loginIvPwdClose.setVisibility(View.VISIBLE);
            } else {
                loginIvPwdClose.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public void initView() {
        // The listeners are added before the prefill below, so setText fires the watcher and the
        // user clear icon appears for a saved phone.
        loginEtUser.addTextChangedListener(textWatcher);
        loginEtPwd.addTextChangedListener(textWatcher);
        // Restores the phone saved by a previous successful login and places the cursor at its
        // end.
        if (ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("phone"))) {
            loginEtUser.setText(SPUtils.getInstance().getString("phone"));
            loginEtUser.setSelection(SPUtils.getInstance().getString("phone").length());
        }
    }

    public void login() {
        // Stored in fields rather than locals because onSuccess hashes these same values later.
        phone = loginEtUser.getText().toString().trim();
        pwd = loginEtPwd.getText().toString().trim();

        // Only emptiness is checked; a phone number in any format is passed on to the server.
        if (ObjectUtils.isEmpty(phone)) {
            ToastUtils.showLongCenter("请输入正确的手机号码");
            return;
        }
        if (ObjectUtils.isEmpty(pwd)) {
            ToastUtils.showLongCenter("请输入密码");
            return;
        }
        // The progress bar is applied through compose. The request runs on the io scheduler and
        // the result arrives on the main thread, where onSuccess shows toasts and starts an
        // activity.
        RetrofitHelper.getApiService().login(phone, pwd)
                .compose(ProgressUtils.applyProgressBar(this, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<UserEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<UserEntity> response) {
                        // Success needs both code 0 and non-empty data; any other response shows
                        // the server's message and leaves the user on this screen.
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getData())) {
                            ToastUtils.showShortCenter("登录成功");
                            UserEntity userEntity = response.getData();
                            // Region and area name are each saved twice, also under
                            // region_selected and area_selected, so the current selection starts
                            // out equal to the user's own area.
                            SPUtils.getInstance().put("appKey", userEntity.getAppKey());
                            SPUtils.getInstance().put("region", userEntity.getRegion());
                            SPUtils.getInstance().put("name", userEntity.getName());
                            SPUtils.getInstance().put("phone", userEntity.getPhone());
                            // Only the hash is written; the plain password held in pwd is not
                            // stored.
                            SPUtils.getInstance().put("pwd", hashPwd(phone, pwd));
                            SPUtils.getInstance().put("area", userEntity.getAreaName());
                            SPUtils.getInstance().put("region_selected", userEntity.getRegion());
                            SPUtils.getInstance().put("area_selected", userEntity.getAreaName());
                            HttpApiService.REQUESTMAP.put("appKey", userEntity.getAppKey());
                            ActivityUtils.startActivity(TabMainActivity.class);
                            Utils.getRegion();
                            // Finishing removes the login screen, so pressing back from the main
                            // tabs does not return here.
                            LoginActivity.this.finish();
                        } else {
                            ToastUtils.showShortCenter(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 密码不存明文，只存以手机号加盐的PBKDF2哈希
     */
    private static String hashPwd(String phone, String pwd) {
        try {
            // PBKDF2 with HMAC-SHA1, 10000 iterations and a 256-bit output yields 32 bytes. The
            // phone's bytes in the platform default charset serve as the salt, so the same
            // password hashes differently for different phones.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(pwd.toCharArray(), phone.getBytes(), 10000, 256)).getEncoded();
            // NO_WRAP keeps the result on one line: 32 bytes encode to 44 Base64 characters.
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            return "";
        }
    }

}
