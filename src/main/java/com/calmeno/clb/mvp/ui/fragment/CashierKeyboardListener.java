package com.calmeno.clb.mvp.ui.fragment;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;

import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.calmeno.clb.mvp.model.entity.NewCashierConsumeList;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

/**
 * Handles keys from the cashier's on-screen keyboard. Ordinary keys edit clearEditText at the
 * cursor. The done key checks the typed count against the item and card limits, writes it into
 * ciCardBean and closes the popup.
 */
class CashierKeyboardListener implements KeyboardView.OnKeyboardActionListener {
    /**
     * Called when the user presses a key. This is sent before the {@link #onKey} is
     * called. For keys that repeat, this is only called once.
     *
     * @param primaryCode the unicode of the key being pressed. If the touch is not on a valid
     *                    key, the value will be zero.
     */
    @Override
    public void onPress(int primaryCode) {

    }

    /**
     * Called when the user releases a key. This is sent after the {@link #onKey} is called.
     * For keys that repeat, this is only called once.
     *
     * @param primaryCode the code of the key that was released
     */
    @Override
    public void onRelease(int primaryCode) {

    }

    /**
     * Send a key press to the listener.
     *
     * @param primaryCode this is the key that was pressed
     * @param keyCodes    the codes for all the possible alternative keys with the primary code being
     *                    the first.
     */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // All edits use the cursor position, not the end of the text, so the left and right keys
        // decide where typing goes.
        Editable editable = clearEditText.getText();
        int start = clearEditText.getSelectionStart();
        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE://回退
                if (editable != null && editable.length() > 0) {
                    if (start > 0) {
                        // Removes the character before the cursor. At position 0 nothing is
                        // deleted, even if there is text after the cursor.
                        editable.delete(start - 1, start);
                    }
                }
                break;
            // Each failed check shows a message and returns. The popup then stays open and
            // ciCardBean keeps its old values.
            case -3://完成
                String strc = clearEditText.getText().toString();
                if (TextUtils.isEmpty(strc)) {
                    DialogUtil.showFail("尚未输入内容");
                    return;
                } else if (!AppUtils.isFloat(strc)) {
                    DialogUtil.showFail("输入有误");
                    return;
                }
                int count;
                try {
                    count = Integer.parseInt(strc);
                } catch (NumberFormatException e) {
                    DialogUtil.showFail("输入有误");
                    return;
                }
                // The adapter's count is set before the checks, so it keeps the new value even
                // when a check below rejects it.
                rightconsumeAdapter.count = count;
                // Compares only the adapter's running sum with the item quantity; the newly typed
                // count plays no part here.
                if (rightconsumeAdapter.sumcCard_ >= Float.parseFloat(item.getNumbers())){
                    DialogUtil.showFail("次数总和已超出商品数量");
                    return;
                }
                Log.e("print", "onKey:输入的数量==》" + rightconsumeAdapter.count);
                if (rightconsumeAdapter.count > rightconsumeAdapter.countCardNum) {//如果商品代理类数目超出次卡的总次数
                    DialogUtil.showFail("次卡次数不足");
                    return;
                }

                // This card's current numbers are added back, so a re-edit is not charged twice.
                // For example, countCardNum 10, countshiyong 7 and a current value of 2 allow at
                // most 5.
                if (rightconsumeAdapter.count > (rightconsumeAdapter.countCardNum - rightconsumeAdapter.countshiyong + Float.parseFloat(ciCardBean.getNumbers()))) {//如果商品代理类数目超出次卡的总次数
                    DialogUtil.showFail("次卡次数不足");
                    return;
                }

                if (rightconsumeAdapter.count >= 0) {//商品限购
                    // The bound is inclusive: with item numbers "3", a count of 3 passes and 4 is
                    // rejected.
                    if (rightconsumeAdapter.count <= Float.parseFloat(item.getNumbers())) {
                        Log.e("print", "onKey: " + rightconsumeAdapter.count);
                    } else {
                        DialogUtil.showFail("次数已超出商品数量");
                        return;
                    }
                } else {
                    rightconsumeAdapter.count = 0;
                }

                // Reached only when every check passes; the amount is replaced by the item's unit
                // price.
                ciCardBean.setNumbers(String.valueOf(rightconsumeAdapter.count));
                ciCardBean.setAmount(item.getPrices());//总金额变成单价
                cashierCiCardAdapter.notifyDataSetChanged();
                qmuiPopup.dismiss();
                break;
            // 9994 to 9996 must match the codes given to those keys in the keyboard layout.
            case 9995://全清
                editable.clear();
                break;
            case 9994://左移
                if (start > 0) {
                    clearEditText.setSelection(start - 1);
                }
                break;
            case 9996://右移
                // Stops at the text length, so the cursor never moves past the last character.
                if (start < clearEditText.length()) {
                    clearEditText.setSelection(start + 1);
                }
                break;
            default:
                // Any other code is taken as a character code and inserted at the cursor.
                String z = Character.toString((char) primaryCode);
                editable.insert(start, z);
                break;
        }

    }

    /**
     * Sends a sequence of characters to the listener.
     *
     * @param text the sequence of characters to be displayed.
     */
    @Override
    public void onText(CharSequence text) {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }

    NewCashierPhoneFragment.RightconsumeAdapter.CashierCiCardAdapter cashierCiCardAdapter;
    NewCashierPhoneFragment.RightconsumeAdapter rightconsumeAdapter;
    NewClearEditText clearEditText;
    NewCashierConsumeList.ProListBean item;
    NewCashierConsumeList.ProListBean.CiCardBean ciCardBean;
    QMUIPopup qmuiPopup;

    /**
     * Keeps references to the shared adapter, bean and popup, so changes made here show up in the
     * caller's objects.
     */
    CashierKeyboardListener(NewCashierPhoneFragment.RightconsumeAdapter rightconsumeAdapter, NewClearEditText clearEditText, NewCashierConsumeList.ProListBean item, NewCashierConsumeList.ProListBean.CiCardBean ciCardBean, NewCashierPhoneFragment.RightconsumeAdapter.CashierCiCardAdapter cashierCiCardAdapter, QMUIPopup qmuiPopup) {
        this.rightconsumeAdapter = rightconsumeAdapter;
        this.clearEditText = clearEditText;
        this.item = item;
        this.ciCardBean = ciCardBean;
        this.cashierCiCardAdapter = cashierCiCardAdapter;
        this.qmuiPopup = qmuiPopup;
    }
}
