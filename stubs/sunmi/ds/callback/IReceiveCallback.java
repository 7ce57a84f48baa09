/*
 * Stand-in for IReceiveCallback of the Sunmi dual-screen SDK (sunmi.ds.callback), a device SDK.
 */
package sunmi.ds.callback;

import sunmi.ds.data.DSData;
import sunmi.ds.data.DSFile;
import sunmi.ds.data.DSFiles;

public interface IReceiveCallback {

    void onReceiveData(DSData data);

    void onReceiveFiles(DSFiles files);

    void onReceiveFile(DSFile file);

    void onReceiveCMD(DSData data);
}
