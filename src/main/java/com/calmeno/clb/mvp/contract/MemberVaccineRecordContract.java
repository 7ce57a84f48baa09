/*
 * Declares the MVP pair of a member's pet list, in which the model emits an ArrayList of PetInfo
 * and the view shows it.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.PetInfo;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * A member's pets, each opening its vaccine or deworming records (MemberVaccineRecordFragment).
 */
public interface MemberVaccineRecordContract {
    interface View extends IView {
        void showData(ArrayList<PetInfo> pets);
    }

    interface Model extends IModel {
        /**
         * The act string, token, user id, page and page size are passed in as separate arguments
         * rather than as a map.
         */
        Observable<ArrayList<PetInfo>> getMemberAllConsumeData(String act, String token, int userid, int page, int size);
    }
}
