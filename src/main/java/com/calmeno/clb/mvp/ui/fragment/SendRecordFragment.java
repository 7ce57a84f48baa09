package com.calmeno.clb.mvp.ui.fragment;

/**
 * 短信服务的发送记录 (MessageServiceActivity 的第一页): the send records page SMSSendRecordFragment under the name that
 * the tab gives it.
 */
public class SendRecordFragment extends SMSSendRecordFragment {
}
