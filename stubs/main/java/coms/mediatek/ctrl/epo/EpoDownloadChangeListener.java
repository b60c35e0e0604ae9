/*
 * Stand-in for the MediaTek wearable SDK's coms.mediatek.ctrl.epo (a vendor jar that no registry
 * serves): how EpoDownloadController reports a write.
 */
package coms.mediatek.ctrl.epo;

public interface EpoDownloadChangeListener {
    void notifyConnectionChanged(int state);

    /** 0 when the watch took the bytes, 1 when it refused them or the write could not start. */
    void notifyDownloadResult(int result);

    /** The share written, 0 to 1. */
    void notifyProgressChanged(float percent);
}
