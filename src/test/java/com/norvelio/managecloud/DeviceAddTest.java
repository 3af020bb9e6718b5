/*
 * Drives device adding end to end. scan() injects a decoded code into the scanner, the first step
 * shows the code's fields and takes a name, the second step shows everything for confirmation, and
 * a result screen reports the server's answer. The happy path also goes back once through modify
 * and ends by finding the new device in the company's device list. The refusal path covers a code
 * that is not the expected JSON, an empty name, an asset number that is already added, and the
 * first step opened with no scan at all.
 */
package com.norvelio.managecloud;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.norvelio.managecloud.ui.account.activity.FragmentContainerActivity;
import com.norvelio.managecloud.ui.device.activity.DAGInfoOneActivity;
import com.norvelio.managecloud.ui.device.activity.DAGInfoTwoActivity;
import com.norvelio.managecloud.ui.device.activity.DeviceAddResultActivity;
import com.norvelio.managecloud.ui.device.activity.SimpleCaptureActivity;
import com.norvelio.managecloud.ui.home.activity.HomeActivity;
import com.norvelio.managecloud.ui.setcopy.fragment.ArticleDetailFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Add a device by scanning its code. */
public class DeviceAddTest extends AppTest {

    /** The camera's decoded text, handed in as the decoder does: a message to the barcode view's result handler. */
    private static void scan(SimpleCaptureActivity scanner, String code) {
        // The BarcodeView sits inside the DecoratedBarcodeView layout, and its private
        // resultHandler is read by reflection because decode results reach the view only as
        // messages to that handler.
        BarcodeView view = scanner.<DecoratedBarcodeView>findViewById(R.id.barcodeView).getBarcodeView();
        Handler results = ReflectionHelpers.getField(view, "resultHandler");
        // The handler dispatches on the library's decode-succeeded id with a BarcodeResult as obj;
        // the Result carries only the text and a QR format, with no raw bytes or points.
        results.obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null)).sendToTarget();
        // sendToTarget only queues the message, so the looper is run to deliver it before the
        // caller checks the scanner.
        ShadowLooper.idleMainLooper();
    }

    /** Logs admin in, opens the scanner from home and scans the code; returns the first step. */
    private DAGInfoOneActivity scanFromHome(String code) {
        HomeActivity home = home("admin");
        home.findViewById(R.id.addDevice).performClick();
        SimpleCaptureActivity scanner = next(home, SimpleCaptureActivity.class);
        scan(scanner, code);
        // A readable code makes the scanner finish itself as it starts the first step.
        assertTrue(scanner.isFinishing());
        return next(scanner, DAGInfoOneActivity.class);
    }

    @Test
    public void scannedDeviceIsConfirmedAddedAndListed() {
        // The scanned text is JSON with an asset number and a type code, and the first step fills
        // its two read-only fields from those keys.
        DAGInfoOneActivity one = scanFromHome("{\"assetsNumber\":\"DH-AC-3001\",\"type\":\"51\"}");
        assertEquals("DH-AC-3001", text(one, R.id.assetNumber));
        assertEquals("51", text(one, R.id.deviceTypeEd));
        type(one, R.id.deviceNameTv, "3层空调");
        one.findViewById(R.id.next).performClick();
        DAGInfoTwoActivity two = next(one, DAGInfoTwoActivity.class);
        assertEquals("admin", text(two, R.id.userName));
        assertEquals("3层空调", text(two, R.id.deviceName));
        assertEquals("51", text(two, R.id.deviceType));
        assertEquals("DH-AC-3001", text(two, R.id.assetsNumber));

        // modify goes back with the name filled in
        two.findViewById(R.id.modify).performClick();
        // Modify starts the first step again, and the name typed earlier is filled back in.
        one = next(two, DAGInfoOneActivity.class);
        assertEquals("3层空调", text(one, R.id.deviceNameTv));
        one.findViewById(R.id.next).performClick();
        DAGInfoTwoActivity confirm = next(one, DAGInfoTwoActivity.class);
        confirm.findViewById(R.id.confirm).performClick();
        // Confirm sends the add request and the step finishes only once the answer arrives, so the
        // test waits instead of asserting at once.
        waitFor(confirm::isFinishing);
        DeviceAddResultActivity result = next(confirm, DeviceAddResultActivity.class);
        assertEquals("设备添加成功", text(result, R.id.resultTv));
        assertEquals(View.GONE, result.findViewById(R.id.errorCodeTv).getVisibility());

        // the company's device list now holds it, on no model yet, as an air conditioner
        FragmentContainerActivity detail = screen(ArticleDetailFragment.class, new Intent().putExtra("modelId", "1"));
        // A device with no model is listed in the unmounted air-conditioner section, which turns
        // visible only once the list has loaded.
        View unmounted = detail.findViewById(R.id.unmountedAirContainer);
        waitFor(() -> unmounted.getVisibility() == View.VISIBLE);
        RecyclerView rows = unmounted.findViewById(R.id.articleTypeRV);
        assertEquals("3层空调", text(rows.getChildAt(0), R.id.deviceName));
        // A freshly added device has no readings yet, so this field shows 0 with its unit.
        assertEquals("0 ℃", text(rows.getChildAt(0), R.id.jinFengTv));
    }

    @Test
    public void unreadableCodeEmptyNameAndDuplicateAreRefused() {
        waitFor(login("admin", "123456")::isFinishing);
        // The scanner is built directly instead of from home, so the refused scan and the accepted
        // one can be sent to the same activity.
        SimpleCaptureActivity scanner = Robolectric.buildActivity(SimpleCaptureActivity.class).setup().get();
        scan(scanner, "hello");
        assertEquals("无法识别的设备二维码", ShadowToast.getTextOfLatestToast());
        // A code that is not the expected JSON only raises a toast; the scanner stays open for
        // another try.
        assertFalse(scanner.isFinishing());

        // This asset number already exists on the server, so the refusal comes later, at confirm,
        // not here.
        scan(scanner, "{\"assetsNumber\":\"DH-AC-1001\",\"type\":\"51\"}");
        DAGInfoOneActivity one = next(scanner, DAGInfoOneActivity.class);
        one.findViewById(R.id.next).performClick();
        // The empty name is checked on the device with a toast, and no second step starts.
        assertEquals("请输入设备名称", ShadowToast.getTextOfLatestToast());
        assertFalse(one.isFinishing());

        // Runs what the refused click queued so that the button accepts the next click.
        ShadowLooper.idleMainLooper();
        type(one, R.id.deviceNameTv, "重复空调");
        one.findViewById(R.id.next).performClick();
        DAGInfoTwoActivity two = next(one, DAGInfoTwoActivity.class);
        two.findViewById(R.id.confirm).performClick();
        // Even a refused add finishes the step and opens the result screen, after toasting the
        // server's message.
        waitFor(two::isFinishing);
        assertEquals("该设备已被添加", ShadowToast.getTextOfLatestToast());
        DeviceAddResultActivity result = next(two, DeviceAddResultActivity.class);
        // The status extra is compared exactly as the step sends it; the result screen then shows
        // the failure text and an error code line.
        assertEquals("erroe", result.getIntent().getStringExtra("status"));
        assertEquals("设备添加失败", text(result, R.id.resultTv));
        assertEquals("错误代码：0", text(result, R.id.errorCodeTv));

        // opened with no scanned device: a name alone adds nothing
        DAGInfoOneActivity unscanned = Robolectric.buildActivity(DAGInfoOneActivity.class).setup().get();
        // With no scan there is no asset number or type, so a name passes the empty check but the
        // step asks for a rescan instead of moving on.
        type(unscanned, R.id.deviceNameTv, "空调");
        unscanned.findViewById(R.id.next).performClick();
        assertEquals("请重新扫描设备二维码", ShadowToast.getTextOfLatestToast());
        assertFalse(unscanned.isFinishing());
    }
}
