package com.calmeno.clb.mvp.model;

import com.google.gson.reflect.TypeToken;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;

import java.util.List;

/**
 * Subclassing pins List<NewFosterListTypeData> as Gson's target type for deserialisation.
 */
class NewAddFosterTypeToken extends TypeToken<List<NewFosterListTypeData>> {
    final NewAddFosterModel model;

    NewAddFosterTypeToken(NewAddFosterModel model) {
        this.model = model;
    }
}
