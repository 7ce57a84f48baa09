/*
 * Subclasses TypeToken so that Gson gets the full List<NewFosterListTypeData> type at runtime, and
 * keeps the model that created it.
 */
package com.calmeno.clb.mvp.model;

import com.google.gson.reflect.TypeToken;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;

import java.util.List;

class NewAddFosterHotelTypeToken extends TypeToken<List<NewFosterListTypeData>> {
    final NewAddFosterHotelModel model;

    NewAddFosterHotelTypeToken(NewAddFosterHotelModel model) {
        this.model = model;
    }
}
