/*
 * Builds the selectable language list from two parallel arrays of names and image resources. It
 * then marks the entry matching the stored HISS_LANGUAGE code and hands the list to a
 * SetLanguageView.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.LanguageBean;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;

import java.util.ArrayList;

public class SetLanguageViewModel extends BaseActivityViewModel {

    private SetLanguageView setLanguageView;
    private ArrayList<LanguageBean> mData = new ArrayList<>();

    /**
     * Parallel arrays whose index 0 is selected for code cn and index 1 for en, so their order
     * must stay aligned with those checks.
     */
    private String[] languageName;
    private int[] languageImg;

    public SetLanguageViewModel(SetLanguageView setLanguageView) {
        this.setLanguageView = setLanguageView;
        languageName = new String[]{"简体中文", "English"};
        languageImg = new int[]{R.drawable.language_zh, R.drawable.language_en};
    }

    public void setLanguageData() {

        int size = languageName.length;

        // Clearing first makes repeated calls rebuild two entries instead of appending duplicates.
        if(mData.size()>0){
            mData.clear();
        }

        for(int i=0;i<size;i++){
            LanguageBean languageBean = new LanguageBean();
            languageBean.setLanguageImg(languageImg[i]);
            languageBean.setLanguageName(languageName[i]);
            languageBean.setSelected(false);
            mData.add(languageBean);
        }

        // A missing preference defaults to cn, selecting entry 0; any code other than cn or en
        // leaves every entry unselected.
        if(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn").equals("cn")){
            mData.get(0).setSelected(true);
        }else if(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn").equals("en")){
            mData.get(1).setSelected(true);
        }

        setLanguageView.setData(mData);
    }
}
