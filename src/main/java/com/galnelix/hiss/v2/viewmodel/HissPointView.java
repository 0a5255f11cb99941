/*
 * Callback contract for the point screen: the coin list, help and sign clicks, a help URL and the
 * sign status all go from its view model to the view.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.hiss.v2.http.rseponse.CoinListRS;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.List;

public interface HissPointView extends BaseIView {
    void setListData(List<CoinListRS.HissB> hissBList);

    void onHelpClick();

    void onSignClick();

    void setHPointHelpUrl(String url);
    void setSignStatus(String coinStatus);
}
