/*
 * Stand-in for the MediaTek wearable SDK's EpoDownloadController (a vendor jar that no registry
 * serves): it writes a custom dial's bytes to the bound MTK watch. The SDK's own link is the app's
 * here, so it hands the bytes to the app's dial writer (ProtoBufUpdate, which writes on the bound
 * watch's link) and turns its DialProgressEvents into its listeners' calls.
 */
package coms.mediatek.ctrl.epo;

import com.pelmenex.data_link.eventbus.DialProgressEvent;
import com.pelmenex.device_module.common.Bluetooth.sync.proto.ProtoBufUpdate;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EpoDownloadController {

    private static final EpoDownloadController instance = new EpoDownloadController();
    private static final List<EpoDownloadChangeListener> listeners = new CopyOnWriteArrayList<>();

    public static EpoDownloadController getInstance() {
        return instance;
    }

    public static void addListener(EpoDownloadChangeListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(EpoDownloadChangeListener listener) {
        listeners.remove(listener);
    }

    public void writeCustomDialBytes(byte[] bytes) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (ProtoBufUpdate.getInstance().startUpdateDial(bytes) != 0) {
            finish(1);
        }
    }

    public void cancelWriteDial() {
        ProtoBufUpdate.getInstance().stopWriteDial();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialProgress(DialProgressEvent event) {
        if (event.ok) {
            return;
        }
        if (event.progress < 0) {
            finish(1);
            return;
        }
        for (EpoDownloadChangeListener listener : listeners) {
            listener.notifyProgressChanged(event.progress / 100f);
        }
        if (event.progress == 100) {
            finish(0);
        }
    }

    private void finish(int result) {
        EventBus.getDefault().unregister(this);
        for (EpoDownloadChangeListener listener : listeners) {
            listener.notifyDownloadResult(result);
        }
    }
}
