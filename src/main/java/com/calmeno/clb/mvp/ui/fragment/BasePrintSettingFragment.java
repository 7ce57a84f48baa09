/*
 * Shows and manages the link to an external printer. initData fills the screen from the stored
 * print-connect flag and the current connection state. The connect button asks for coarse location
 * on API 23+ and then opens a dialog that launches a Bluetooth or USB device picker.
 * onActivityResult takes the picked device, closes the port in slot id, and then either opens a
 * Bluetooth port on a pool thread or hands the USB device to UsbAdmin, asking for USB permission
 * first when it is missing. A receiver registered in onCreate and unregistered in onDestroy
 * updates tvState from connection, detach and permission broadcasts, and a permission grant
 * resumes the USB path through connectUSB.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerBasePrintSettingComponent;
import com.calmeno.clb.loader.Loader;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.BasePrintSettingContract;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.presenter.BasePrintSettingPresenter;
import com.calmeno.clb.mvp.ui.activity.BluetoothDeviceList;
import com.calmeno.clb.mvp.ui.activity.UsbDeviceList;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DeviceConnFactoryManager;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.SharedPreferencesUtils;
import com.calmeno.clb.utils.ThreadPool;
import com.calmeno.clb.utils.UsbAdmin;
import com.calmeno.clb.utils.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BasePrintSettingFragment extends BaseFragment<BasePrintSettingPresenter> implements BasePrintSettingContract.View {


    /**
     * Custom action for the USB permission reply. The PendingIntent in onActivityResult and the
     * receiver's filter in onCreate both use this string, so they must stay equal or the grant is
     * never seen.
     */
    public static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.tv_state)
    TextView tvState;
    /**
     * Toggle that mirrors the print-connect flag kept by UserManage.
     */
    @BindView(R.id.tb_out)
    ToggleButton tbOut;
    @BindView(R.id.tv_connect)
    TextView tvConnect;
    @BindView(R.id.rl_wailian)
    RelativeLayout rlWailian;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;


    public static BasePrintSettingFragment newInstance() {
        BasePrintSettingFragment fragment = new BasePrintSettingFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects the presenter
        // through BasePrintSettingFragment_MembersInjector.
        DaggerBasePrintSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_print_setting, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so the isRegistered check keeps
        // a repeated initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        navTitle.setText("连接管理");
        navBack.setVisibility(View.GONE);

        // The top bar is shown only on devices that AppUtils.isPad reports as tablets.
        if (AppUtils.isPad(getContext())) {
            rlTop.setVisibility(View.VISIBLE);
        } else {
            rlTop.setVisibility(View.GONE);
        }
        // When isWaiJie is true, the toggle is locked on and true is written back to the flag.
        // Otherwise the user can change the toggle, and it starts from the saved flag.
        if (AppUtils.isWaiJie(getContext())) {
            tbOut.setEnabled(false);
            tbOut.setChecked(true);
            UserManage.getInstance().savePrintConnet(true);
        } else {
            tbOut.setEnabled(true);
            tbOut.setChecked(UserManage.getInstance().isPrintConnet());
        }
        // The listener is attached after the initial setChecked calls, so filling in the screen
        // does not fire a save.
        tbOut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserManage.getInstance().savePrintConnet(isChecked);
            }
        });
        // Scans every manager slot and stops at the first one whose port reports connected. If no
        // slot is connected, the UsbAdmin USB status is checked as a fallback, so either kind of
        // link shows the connected text.
        boolean isConn = false;
        for (int i = 0; i < DeviceConnFactoryManager.getDeviceConnFactoryManagers().length; i++) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers() != null) {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[i] != null) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[i].getConnState()) {//其中一个连接
                        isConn = true;
                        break;
                    }
                }
            }
        }
        if (isConn) {
            tvState.setText("已连接外置打印设备");
        } else {
            tvState.setText("未连接");
            if (UsbAdmin.getInstance().GetUsbStatus(getContext())) {
                tvState.setText("已连接外置打印设备");
            }
        }
        // On API 23 and above, Bluetooth scanning needs location access, so the dialog opens only
        // after coarse location is granted. A denial emits false and nothing happens.
        tvConnect.setOnClickListener(v ->
                {
                    if (Build.VERSION.SDK_INT >= 23) {
                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                        rxPermissions
                                .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        if (aBoolean) {
                                            show1();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                });
                    } else {
                        show1();
                    }
                }
        );
    }

    /**
     * Held in a field so the cancel lambda can dismiss it. It is assigned before show, so it is
     * set by the time the lambda runs.
     */
    Dialog dialog;

    /**
     * Opens the connection-type dialog and routes its choice. Only the two exact labels start a
     * picker, and any other text is ignored.
     */
    final void show1() {
        dialog = DialogUtil.getDialogConnectSelect(getActivity(), v -> {
            dialog.dismiss();
        }, new DialogUtil.OnDialogSelectClickListener() {
            @Override
            public void OnDialogSelectClickListener(String txt) {
                Log.e("print", "OnDialogSelectClickListener: " + txt);
                if (txt.equals("蓝牙连接")) {
                    btnBluetoothConn();
                }
                if (txt.equals("USB连接")) {
                    btnUsbConn();
                }
            }
        });
        dialog.show();
    }

    /**
     * 蓝牙连接
     */
    public void btnBluetoothConn() {
        // The result comes back to onActivityResult under BLUETOOTH_REQUEST_CODE.
        Intent intent = new Intent(getContext(), BluetoothDeviceList.class);
        startActivityForResult(intent, BLUETOOTH_REQUEST_CODE);
    }

    /**
     * usb连接
     */
    public void btnUsbConn() {
        // The result comes back to onActivityResult under USB_REQUEST_CODE.
        Intent intent = new Intent(getContext(), UsbDeviceList.class);
        startActivityForResult(intent, USB_REQUEST_CODE);
    }

    /**
     * Device last picked in the USB picker. connectUSB and onRequestPermissionsResult read it
     * later, after the permission reply arrives.
     */
    UsbDevice usbDevice;

    private PendingIntent mPermissionIntent;

    /**
     * Handles the two picker results; any other request code is ignored. Cancelled pickers, where
     * resultCode is not RESULT_OK, change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case BLUETOOTH_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // Releases the old port in slot id before a new connection replaces it.
                    closeport();
                    String address = data.getStringExtra("address");
                    Log.e("print", "onActivityResult: " + address);
                    // With an empty or missing address, nothing is opened and nothing is saved,
                    // but the old port has already been closed.
                    if (!TextUtils.isEmpty(address)) {
                        //打开端口
                        new DeviceConnFactoryManager.Build()
                                .setId(id)
                                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                                .setMacAddress(address).build();
                        // openPort runs on the thread pool instead of the UI thread. The result is
                        // reported later through the action_connect_state broadcast.
                        ThreadPool.getInstantiation().addTask(new Runnable() {
                            @Override
                            public void run() {
                                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                            }
                        });
                        // Records the connection type and the Bluetooth address in shared
                        // preferences.
                        SharedPreferencesUtils.saveData("PrintConnType", "bluetooth");
                        SharedPreferencesUtils.saveData("Conn_Bluetooth_Address", address);
                    }
                }
                break;
            case USB_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    closeport();
                    String usb_name = data.getStringExtra("usb_name");
                    // Looks up the live UsbDevice from the name the picker returned.
                    usbDevice = Utils.getUsbDeviceFromName(getContext(), usb_name);
                    UsbManager usbManager = (UsbManager) getActivity().getSystemService(Context.USB_SERVICE);
                    // With permission already held, the fragment connects at once. Otherwise the
                    // system asks the user, and the answer arrives as an ACTION_USB_PERMISSION
                    // broadcast that calls connectUSB.
                    if (usbManager.hasPermission(usbDevice)) {
                        connectUSB();
                    } else {
                        mPermissionIntent = PendingIntent.getBroadcast(getContext(), 1088, new Intent(ACTION_USB_PERMISSION), 0);
                        usbManager.requestPermission(usbDevice, mPermissionIntent);
                    }
                }
                break;
        }
    }

    /**
     * After 2000 ms on the looper of the calling thread, stops the Loader spinner and shows a
     * success or failure notice depending on b.
     */
    private void closeDialog(boolean b) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Loader.stopLoading();
                if (b) {
                    DialogUtil.showCompleted("连接成功");
                } else {
                    DialogUtil.showFail("连接失败");
                }
            }
        }, 2000);
    }

    /**
     * Closes any earlier UsbAdmin link and then tries to attach usbDevice. If setDevice succeeds,
     * the type and device name are saved and success is shown. Otherwise only the failure is
     * shown.
     */
    private void connectUSB() {
        UsbAdmin.getInstance().Closeusb();
        if (UsbAdmin.getInstance().setDevice(usbDevice)) {
            SharedPreferencesUtils.saveData("PrintConnType", "usb");
            SharedPreferencesUtils.saveData("Conn_Usb_Name", usbDevice.getDeviceName());
            closeDialog(true);
            // tvState can be null here, because the receiver stays registered until onDestroy and
            // that can be after the view bindings are cleared.
            if (tvState != null) {
                tvState.setText("已连接外置打印设备");
            }
        } else {
            closeDialog(false);
            if (tvState != null) {
                tvState.setText("未连接");
            }
        }

    }

    /**
     * Opens a USB port through DeviceConnFactoryManager in slot id, saving the type and name
     * first. openPort runs on the calling thread.
     */
    private void usbConn(UsbDevice usbDevice) {
        SharedPreferencesUtils.saveData("PrintConnType", "usb");
        SharedPreferencesUtils.saveData("Conn_Usb_Name", usbDevice.getDeviceName());
        new DeviceConnFactoryManager.Build()
                .setId(id)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.USB)
                .setUsbDevice(usbDevice).setContext(getContext())
                .build();
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
    }

    /**
     * 断开链接
     */
    private void closeport() {
        // Closes and clears the port in slot id only when both the slot and its port exist. An
        // empty slot makes this call do nothing.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
        }
    }

    /**
     * 标识
     */
    private int id = 0;

    /**
     * Request codes that let onActivityResult tell the two pickers apart.
     */
    private static final int BLUETOOTH_REQUEST_CODE = 7;
    private static final int USB_REQUEST_CODE = 8;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered on the activity before any view exists, which is why every
        // tvState use inside it is null-checked.
        IntentFilter intentFilter = new IntentFilter();
        //USB 线拔出
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        //查询打印机状态的广播
        intentFilter.addAction("action_query_printer_state");
        intentFilter.addAction("action_connect_state");
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        intentFilter.addAction(ACTION_USB_PERMISSION);
        getActivity().registerReceiver(receiver, intentFilter);
    }

    /**
     * Receives connection-state, attach, detach and USB permission broadcasts and updates tvState
     * to match.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.e("print", "BroadcastReceiver: ");
            switch (action) {
                case "action_connect_state":

                    // A missing state yields -1, which matches no case, so nothing changes.
                    int state = intent.getIntExtra("state", -1);
                    intent.getIntExtra("id", -1);
                    switch (state) {
                        // 144 and 576 set the not-connected text, and 576 also shows the failure
                        // notice. 1152 shows success and the connected text. 288 is only logged.
                        case 144:
                            if (tvState != null) {
                                tvState.setText("未连接");
                            }
                            Log.e("print", "CONN_STATE_DISCONNECT: ");
                            break;
                        case 288:
                            Log.e("print", "CONN_STATE_CONNECTING: ");
                            break;
                        case 1152:
                            closeDialog(true);
                            if (tvState != null) {
                                tvState.setText("已连接外置打印设备");
                            }
                            Log.e("print", "CONN_STATE_CONNECTED: ");
                            break;
                        case 576:
                            if (tvState != null) {
                                tvState.setText("未连接");
                            }
                            closeDialog(false);
                            Log.e("print", "CONN_STATE_FAILED: ");
                            break;
                    }
                    break;
                // Accepted by the filter, but no handling follows.
                case "action_query_printer_state":

                    break;
                // Any USB detach sets the not-connected text, whichever device was removed.
                case UsbManager.ACTION_USB_DEVICE_DETACHED: //Usb连接断开，打印机状态变为未连接

                    if (tvState != null) {
                        tvState.setText("未连接");
                    }
                    break;
                case ACTION_USB_PERMISSION:
                    // connectUSB uses the usbDevice field set in onActivityResult. The device in
                    // the extra is only checked for null.
                    synchronized (this) {
                        UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                        if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                            if (usbDevice != null) {
                                connectUSB();
                                Log.e("print", "onReceive:-------- ");
                            }
                        } else {
                            System.out.println("permission denied for device " + usbDevice);
                        }
                    }

                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws before the activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Runs on the main thread. An event with id 7 shows the Loader spinner, which closeDialog
     * later stops, and every other id is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        switch (messageEvent.getId()) {
            case 7:
                Loader.showLoading(getContext());
                break;
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Request code 0 repeats the connectUSB steps with the field usbDevice, but shows the result
     * at once and does not stop the Loader.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (UsbAdmin.getInstance() != null) {
                        UsbAdmin.getInstance().Closeusb();
                        if (UsbAdmin.getInstance().setDevice(usbDevice)) {
                            SharedPreferencesUtils.saveData("PrintConnType", "usb");
                            SharedPreferencesUtils.saveData("Conn_Usb_Name", usbDevice.getDeviceName());
                            DialogUtil.showCompleted("连接成功");
                            if (tvState != null) {
                                tvState.setText("已连接外置打印设备");
                            }
                        } else {
                            DialogUtil.showFail("连接失败");
                            if (tvState != null) {
                                tvState.setText("未连接");
                            }
                        }
                    }
                }
        }
    }
}
