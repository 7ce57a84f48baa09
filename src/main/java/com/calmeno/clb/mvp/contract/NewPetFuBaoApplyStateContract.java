/*
 * Gives the FuBao application state screen a View and a Model that add nothing to IView and
 * IModel.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.HashMap;

import io.reactivex.Observable;

public interface NewPetFuBaoApplyStateContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
