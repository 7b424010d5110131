/*
 * Covers three parts of the data layer in isolation. The application starts as the process
 * singleton with its resources loaded. DataManager sends an SMS and then logs in against the local
 * BackendServer, reading the code back through server.lastSmsCode. SPAccess stores a value and
 * clears it again. The network calls block on blockingFirst, so no looper pumping is needed.
 */
package com.solrilix.qqst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.emtity.UserLoginBean;
import com.solrilix.qqst.utils.SPAccess;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @After
    public void settle() {
        Env.settle();
    }

    @Test
    public void applicationStartsWithTheManifestAndResources() {
        // The cast works only because the manifest names QQSTApplication as the application class.
        QQSTApplication app = (QQSTApplication) RuntimeEnvironment.getApplication();
        assertSame(app, QQSTApplication.getInstance());
        assertEquals("QQST", app.getString(R.string.app_name));
    }

    @Test
    public void loginCallComesBackAsItsBean() throws Exception {
        // Starts the server on first use and re-initializes DataManager against its URL, so the
        // calls below reach it.
        BackendServer server = Env.backend();
        Map<String, String> sms = new HashMap<>();
        sms.put("mobile", "13900000001");
        sms.put("api-version", "1.0");
        // blockingFirst waits for the response, and the raw body is parsed by hand to pull
        // data.smsID for the login call.
        JSONObject answer = new JSONObject(DataManager.getSendSms("123", "123", sms).blockingFirst().string());

        Map<String, String> login = new HashMap<>();
        login.put("smsID", answer.getJSONObject("data").getString("smsID"));
        login.put("phoneNumber", "13900000001");
        // The code is read from the server's own record of what it sent, so the login matches the
        // SMS just requested.
        login.put("code", server.lastSmsCode("13900000001"));
        login.put("api-version", "1.0");
        UserLoginBean bean = DataManager.getLogin("123", "123", login).blockingFirst();

        // The status comes back as the string "200", not as a number.
        assertEquals("200", bean.getStatus());
        assertEquals("13900000001", bean.getData().getMember().getPhoneNumber());
    }

    @Test
    public void spAccessKeepsAndClearsAValue() {
        // Expects an empty string for a key never written, since Robolectric gives each test fresh
        // SharedPreferences.
        assertEquals("", SPAccess.getSPString(Constant.user_id));
        SPAccess.setSPString(Constant.user_id, "100001");
        assertEquals("100001", SPAccess.getSPString(Constant.user_id));
        // Clearing is done by writing "", and the next read sees "" again.
        SPAccess.setSPString(Constant.user_id, "");
        assertEquals("", SPAccess.getSPString(Constant.user_id));
    }
}
