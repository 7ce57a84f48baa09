package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * The mall's post-payment lottery: the chances left (chekLottery) and a draw. Both replies reach
 * the view as the decoded JSON string, empty when the server had nothing.
 */
public interface AwardContract {
    interface View extends IView {
        void showAwardData(String result);

        void showLotteryDraw(String result);
    }

    interface Model extends IModel {
        Observable<String> getAwardData(HashMap<String, String> params);

        Observable<String> getLotteryDraw(HashMap<String, String> params);
    }
}
