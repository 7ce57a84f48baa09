package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Stand-in for MVPArms' BaseModel (com.jess.arms.mvp): holds the repository manager that the
 * models obtain their Retrofit services from.
 */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
