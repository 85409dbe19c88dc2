/*
 * Turns a PartnerDTO into JSON with Gson, and returns an empty string instead of throwing when
 * that fails.
 */
package com.zaldelor.chitfund.helper;

import com.zaldelor.chitfund.dto.PartnerDTO;
import com.google.gson.Gson;

public class JsonHelper {
    public String convertJsonData(PartnerDTO partnerDTO) {
        String jsonVal = "";
        try {
            Gson gson = new Gson();
            jsonVal = gson.toJson(partnerDTO);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonVal;
    }
}
