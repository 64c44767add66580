/*
 * Exercises LoginActivity against the local server. A good login stores the user and opens the
 * main screen, and the field helpers react to typing and clicks. Empty input is refused locally,
 * and a wrong password or a stopped server leaves the user on the login screen. Replies arrive
 * from Rx io threads, so results are awaited rather than read at once.
 */
package com.dravevel.android.emergency.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.dravevel.android.emergency.AppTest;
import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.TabMainActivity;
import com.dravevel.android.emergency.http.HttpApiService;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTest {

    @Test
    public void loginStoresUserAndOpensMainScreen() throws Exception {
        LoginActivity activity = login("13812345678", "123456");
        // Waiting for the finish lets the asynchronous reply be handled before the stored values
        // are checked.
        await(activity::isFinishing);

        SPUtils sp = SPUtils.getInstance();
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The key is checked only by length; REQUESTMAP must hold the same value so later requests
        // carry it.
        assertEquals(36, sp.getString("appKey").length());
        assertEquals(sp.getString("appKey"), HttpApiService.REQUESTMAP.get("appKey"));
        assertEquals("13812345678", sp.getString("phone"));
        assertEquals(44, sp.getString("pwd").length()); // a PBKDF2 hash, not the password
        assertEquals("张三", sp.getString("name"));
        assertEquals("330100", sp.getString("region"));
        assertEquals("330100", sp.getString("region_selected"));
        assertEquals("杭州市", sp.getString("area"));
        assertEquals("杭州市", sp.getString("area_selected"));
        // The progress dialog shown during the request must be dismissed once it ends.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(TabMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // regionList comes from the separate region request, which ends independently of the
        // login, so it needs its own wait.
        await(() -> !sp.getString("regionList").isEmpty());
        assertEquals("[{\"region\":\"330102\",\"areaName\":\"上城区\"},{\"region\":\"330105\",\"areaName\":\"拱墅区\"},"
                + "{\"region\":\"330106\",\"areaName\":\"西湖区\"}]", sp.getString("regionList"));
    }

    @Test
    public void helpersClearFieldsToggleThePasswordAndFillTheLastPhone() {
        // The phone is saved before the activity is built so onCreate can prefill the phone field.
        SPUtils.getInstance().put("phone", "13812345678");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText user = activity.findViewById(R.id.login_et_user);
        EditText pwd = activity.findViewById(R.id.login_et_pwd);
        View pwdClose = activity.findViewById(R.id.login_iv_pwd_close);
        assertEquals("13812345678", user.getText().toString());
        assertEquals(View.GONE, pwdClose.getVisibility());

        pwd.setText("secret");
        assertEquals(View.VISIBLE, pwdClose.getVisibility());
        // The cursor is moved to 3 to check that each visibility toggle keeps it in place.
        pwd.setSelection(3);
        click(activity, R.id.login_iv_pwd_visible);
        assertTrue(pwd.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertEquals(3, pwd.getSelectionStart());
        click(activity, R.id.login_iv_pwd_visible);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, pwd.getSelectionStart());

        // Clearing a field must also hide its clear button.
        click(activity, R.id.login_iv_pwd_close);
        assertEquals("", pwd.getText().toString());
        assertEquals(View.GONE, pwdClose.getVisibility());
        click(activity, R.id.login_iv_user_close);
        assertEquals("", user.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.login_iv_user_close).getVisibility());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        login("", "123456");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        login("13812345678", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // No dialog at all shows that neither attempt got as far as a request.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusedOrUnreachableLoginStaysOnLoginScreen() throws Exception {
        LoginActivity activity = login("13812345678", "654321");
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // An empty appKey shows that nothing from the refused login was stored.
        assertEquals("", SPUtils.getInstance().getString("appKey"));

        // With the server stopped, the next request fails to connect and reaches
        // DefaultObserver.onError and its toast.
        server.stop(0);
        activity = login("13812345678", "123456");
        await(() -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // No started intent means the main screen was never opened.
        assertNull(nextStarted());
    }
}
