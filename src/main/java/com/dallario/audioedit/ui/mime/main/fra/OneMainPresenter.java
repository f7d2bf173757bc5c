/*
 * Builds the function list for the home grid. Each entry of FUNCTIONS gets a "type_" prefix, a
 * name read from a string resource and an icon from a mipmap, both looked up by name at run time.
 * The list keeps the order of FUNCTIONS.
 */
package com.dallario.audioedit.ui.mime.main.fra;

import android.content.Context;
import android.content.res.Resources;

import com.dallario.audioedit.entitys.FunctionEntity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public class OneMainPresenter extends BasePresenter {
    /** The function types that OneMainFragment routes, without their "type_" prefix. */
    private static final String[] FUNCTIONS = {"audio_edit", "cropping", "splicing", "effects", "transformation", "blend", "fadein", "cover",
            "speed", "volume", "noise", "stereo", "audio_to_text", "human_voice", "accompaniment", "blank", "text_to_audio", "establish"};

    public OneMainPresenter(BaseView view) {
        super(view);
    }

    /** One item per function: name from string vba_fun_&lt;type&gt;, icon from mipmap ic_fun_&lt;type&gt;. */
    public List<FunctionEntity> getFunctionList(Context context) {
        // Resources are found by name. For "cover", the entry has type "type_cover", string
        // vba_fun_cover and mipmap ic_fun_cover. A missing string makes getIdentifier return 0,
        // and getString then throws. A missing icon just gives 0.
        Resources res = context.getResources();
        List<FunctionEntity> list = new ArrayList<>();
        for (String function : FUNCTIONS) {
            list.add(new FunctionEntity("type_" + function,
                    context.getString(res.getIdentifier("vba_fun_" + function, "string", context.getPackageName())),
                    res.getIdentifier("ic_fun_" + function, "mipmap", context.getPackageName())));
        }
        return list;
    }
}
