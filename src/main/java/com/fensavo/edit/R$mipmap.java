/*
 * Defines a fixed table of named int constants for image entries and has no behaviour: other code
 * reads a field by name and gets its number. Every field is static final and set from a literal,
 * so each is a compile-time constant that Java copies into every class that reads it. Editing a
 * number here therefore leaves already-compiled callers using the old number until they are
 * rebuilt. Values rise in step with the field names sorted by character code, so no value repeats
 * within the class.
 */
package com.fensavo.edit;

/**
 * Final with only a private constructor, so it can be neither subclassed nor instantiated from
 * outside; it only groups the constants below.
 */
public final class R$mipmap {
    /**
     * The smallest value in the class, 2131623957. Down to ic_wave_fade the numbers climb with
     * gaps: ic_add_audio_track is 2131623958 and ic_audio_record is 2131623960, so no field here
     * uses 2131623959.
     */
    public static final int ic_add = 2131623957;
    public static final int ic_add_audio_track = 2131623958;
    public static final int ic_audio_record = 2131623960;
    public static final int ic_base_title_back = 2131623962;
    public static final int ic_close = 2131623963;
    public static final int ic_controller_easy_photos = 2131623964;
    public static final int ic_delete_audio_track = 2131623965;
    public static final int ic_delete_easy_photos = 2131623966;
    public static final int ic_editor_easy_photos = 2131623967;
    /**
     * Between ic_ffmepg_delete at 2131623968 and ic_mirror_easy_photos at 2131623979, ten integers
     * (2131623969 through 2131623978) are skipped, so adjacent fields in this stretch are not one
     * apart.
     */
    public static final int ic_ffmepg_delete = 2131623968;
    public static final int ic_mirror_easy_photos = 2131623979;
    public static final int ic_rotate_easy_photos = 2131623981;
    public static final int ic_select_audio = 2131623982;
    /**
     * The ic_sy_ names follow their later segments: rsfl sorts before spbj, and within spbj the
     * suffixes bs, dc, dr and hy take 2131623984 through 2131623987 in that order.
     */
    public static final int ic_sy_rsfl_bj = 2131623983;
    public static final int ic_sy_spbj_bs = 2131623984;
    public static final int ic_sy_spbj_dc = 2131623985;
    public static final int ic_sy_spbj_dr = 2131623986;
    public static final int ic_sy_spbj_hy = 2131623987;
    /**
     * ic_wave_fade at 2131623990 is followed by vba_bg_10 at 2131623996, which is the last gap in
     * the class.
     */
    public static final int ic_wave_fade = 2131623990;
    /**
     * From here to the end of the list, each field is exactly one above the one before it, so a
     * field's position in this run fixes its value relative to 2131623996.
     */
    public static final int vba_bg_10 = 2131623996;
    public static final int vba_effect_tab1 = 2131623997;
    public static final int vba_effect_tab2 = 2131623998;
    public static final int vba_effect_tab3 = 2131623999;
    public static final int vba_effect_tab4 = 2131624000;
    public static final int vba_effect_tab5 = 2131624001;
    public static final int vba_effect_tab6 = 2131624002;
    /**
     * vba_effect_tab_bg1 sorts after vba_effect_tab6 because digits come before the underscore in
     * character order, so it takes 2131624003 instead of falling between tab1 and tab2.
     */
    public static final int vba_effect_tab_bg1 = 2131624003;
    public static final int vba_effect_tab_bg2 = 2131624004;
    /**
     * vba_ic_08 through vba_ic_60 form a run of 53 consecutive values, 2131624005 to 2131624057.
     * Because the two-digit names sort in numeric order, vba_ic_n equals 2131624005 plus n minus
     * 8; for example, vba_ic_30 is 2131624027.
     */
    public static final int vba_ic_08 = 2131624005;
    public static final int vba_ic_09 = 2131624006;
    public static final int vba_ic_10 = 2131624007;
    public static final int vba_ic_11 = 2131624008;
    public static final int vba_ic_12 = 2131624009;
    public static final int vba_ic_13 = 2131624010;
    public static final int vba_ic_14 = 2131624011;
    public static final int vba_ic_15 = 2131624012;
    public static final int vba_ic_16 = 2131624013;
    public static final int vba_ic_17 = 2131624014;
    public static final int vba_ic_18 = 2131624015;
    public static final int vba_ic_19 = 2131624016;
    public static final int vba_ic_20 = 2131624017;
    public static final int vba_ic_21 = 2131624018;
    public static final int vba_ic_22 = 2131624019;
    public static final int vba_ic_23 = 2131624020;
    public static final int vba_ic_24 = 2131624021;
    public static final int vba_ic_25 = 2131624022;
    public static final int vba_ic_26 = 2131624023;
    public static final int vba_ic_27 = 2131624024;
    public static final int vba_ic_28 = 2131624025;
    public static final int vba_ic_29 = 2131624026;
    public static final int vba_ic_30 = 2131624027;
    public static final int vba_ic_31 = 2131624028;
    public static final int vba_ic_32 = 2131624029;
    public static final int vba_ic_33 = 2131624030;
    public static final int vba_ic_34 = 2131624031;
    public static final int vba_ic_35 = 2131624032;
    public static final int vba_ic_36 = 2131624033;
    public static final int vba_ic_37 = 2131624034;
    public static final int vba_ic_38 = 2131624035;
    public static final int vba_ic_39 = 2131624036;
    public static final int vba_ic_40 = 2131624037;
    public static final int vba_ic_41 = 2131624038;
    public static final int vba_ic_42 = 2131624039;
    public static final int vba_ic_43 = 2131624040;
    public static final int vba_ic_44 = 2131624041;
    public static final int vba_ic_45 = 2131624042;
    public static final int vba_ic_46 = 2131624043;
    public static final int vba_ic_47 = 2131624044;
    public static final int vba_ic_48 = 2131624045;
    public static final int vba_ic_49 = 2131624046;
    public static final int vba_ic_50 = 2131624047;
    public static final int vba_ic_51 = 2131624048;
    public static final int vba_ic_52 = 2131624049;
    public static final int vba_ic_53 = 2131624050;
    public static final int vba_ic_54 = 2131624051;
    public static final int vba_ic_55 = 2131624052;
    public static final int vba_ic_56 = 2131624053;
    public static final int vba_ic_57 = 2131624054;
    public static final int vba_ic_58 = 2131624055;
    public static final int vba_ic_59 = 2131624056;
    public static final int vba_ic_60 = 2131624057;
    /**
     * vba_ic_add comes after vba_ic_60 because digits sort before letters, so it takes 2131624058,
     * right after the numbered run ends.
     */
    public static final int vba_ic_add = 2131624058;
    public static final int vba_ic_anchor_left_cut = 2131624059;
    public static final int vba_ic_anchor_right_cut = 2131624060;
    /**
     * vba_ic_au_fr and vba_ic_au_fr_white (2131624061 and 2131624062) come before vba_ic_audition
     * (2131624063) because the underscore sorts ahead of the letter d.
     */
    public static final int vba_ic_au_fr = 2131624061;
    public static final int vba_ic_au_fr_white = 2131624062;
    public static final int vba_ic_audition = 2131624063;
    public static final int vba_ic_back_two = 2131624064;
    public static final int vba_ic_blend_play = 2131624065;
    public static final int vba_ic_blend_play_02 = 2131624066;
    public static final int vba_ic_blend_set = 2131624067;
    public static final int vba_ic_blend_set_02 = 2131624068;
    public static final int vba_ic_delete = 2131624069;
    public static final int vba_ic_delete_forever = 2131624070;
    public static final int vba_ic_down = 2131624071;
    public static final int vba_ic_down_02 = 2131624072;
    public static final int vba_ic_down_ok = 2131624073;
    public static final int vba_ic_drop_down = 2131624074;
    public static final int vba_ic_left = 2131624075;
    public static final int vba_ic_more = 2131624076;
    public static final int vba_ic_more02 = 2131624077;
    public static final int vba_ic_music = 2131624078;
    public static final int vba_ic_music_add = 2131624079;
    public static final int vba_ic_play = 2131624080;
    public static final int vba_ic_pull_up = 2131624081;
    public static final int vba_ic_record_play = 2131624082;
    public static final int vba_ic_right = 2131624083;
    public static final int vba_ic_se = 2131624084;
    public static final int vba_ic_se_un = 2131624085;
    public static final int vba_ic_stop = 2131624086;
    public static final int vba_ic_switch_off = 2131624087;
    public static final int vba_ic_switch_on = 2131624088;
    public static final int vba_ic_text_edit = 2131624089;
    public static final int vba_ic_time_add = 2131624090;
    public static final int vba_ic_time_reduce = 2131624091;
    public static final int vba_ic_warn = 2131624092;
    /**
     * The zfile pair is ordered by its names as written: aduio_pause (2131624093) sorts before
     * audio_play (2131624094) because d precedes u.
     */
    public static final int vba_ic_zfile_aduio_pause = 2131624093;
    public static final int vba_ic_zfile_audio_play = 2131624094;
    /**
     * The vba_icon_ block starts at 2131624095, after every vba_ic_ field, because the underscore
     * after ic sorts before the o of icon.
     */
    public static final int vba_icon_accompaniment = 2131624095;
    public static final int vba_icon_ad = 2131624096;
    public static final int vba_icon_add_audio = 2131624097;
    public static final int vba_icon_decibel_add = 2131624098;
    public static final int vba_icon_decibel_reduce = 2131624099;
    public static final int vba_icon_default_cover = 2131624100;
    public static final int vba_icon_delete_tag = 2131624101;
    public static final int vba_icon_dialog_cancel = 2131624102;
    public static final int vba_icon_dialog_ok = 2131624103;
    public static final int vba_icon_edit = 2131624104;
    public static final int vba_icon_effect_01 = 2131624105;
    public static final int vba_icon_effect_02 = 2131624106;
    public static final int vba_icon_effect_03 = 2131624107;
    public static final int vba_icon_effect_04 = 2131624108;
    public static final int vba_icon_effect_05 = 2131624109;
    public static final int vba_icon_effect_06 = 2131624110;
    public static final int vba_icon_effect_07 = 2131624111;
    public static final int vba_icon_effect_08 = 2131624112;
    /**
     * Named effects follow the numbered ones, so vba_icon_effect_08 is 2131624112 and
     * vba_icon_effect_funny is 2131624113.
     */
    public static final int vba_icon_effect_funny = 2131624113;
    public static final int vba_icon_effect_gill = 2131624114;
    public static final int vba_icon_effect_girl = 2131624115;
    public static final int vba_icon_effect_loli = 2131624116;
    public static final int vba_icon_effect_man = 2131624117;
    public static final int vba_icon_effect_robot = 2131624118;
    public static final int vba_icon_effect_uncle = 2131624119;
    public static final int vba_icon_export = 2131624120;
    public static final int vba_icon_human_voice = 2131624121;
    public static final int vba_icon_merge = 2131624122;
    public static final int vba_icon_more = 2131624123;
    public static final int vba_icon_music = 2131624124;
    public static final int vba_icon_music_note = 2131624125;
    public static final int vba_icon_music_note2 = 2131624126;
    public static final int vba_icon_no = 2131624127;
    public static final int vba_icon_nodata = 2131624128;
    public static final int vba_icon_play_big = 2131624129;
    public static final int vba_icon_record = 2131624130;
    public static final int vba_icon_reset = 2131624131;
    public static final int vba_icon_save = 2131624132;
    public static final int vba_icon_save_audio = 2131624133;
    public static final int vba_icon_search = 2131624134;
    public static final int vba_icon_stop_big = 2131624135;
    public static final int vba_icon_text_clear = 2131624136;
    public static final int vba_icon_wd_bj = 2131624137;
    public static final int vba_icon_wd_fwtk = 2131624138;
    public static final int vba_icon_wd_fx = 2131624139;
    public static final int vba_icon_wd_gywm = 2131624140;
    public static final int vba_icon_wd_hy = 2131624141;
    public static final int vba_icon_wd_jcgz = 2131624142;
    public static final int vba_icon_wd_jj = 2131624143;
    public static final int vba_icon_wd_ls = 2131624144;
    public static final int vba_icon_wd_pj = 2131624145;
    public static final int vba_icon_wd_qlhc = 2131624146;
    public static final int vba_icon_wd_sc = 2131624147;
    public static final int vba_icon_wd_yjfk = 2131624148;
    public static final int vba_icon_wd_zh = 2131624149;
    /**
     * Each marker side has focused, normal and pressed entries. Only the right side has an extra
     * normal_dark entry (2131624155), which pushes vba_marker_right_pressed to 2131624156.
     */
    public static final int vba_marker_left_focused = 2131624150;
    public static final int vba_marker_left_normal = 2131624151;
    public static final int vba_marker_left_pressed = 2131624152;
    public static final int vba_marker_right_focused = 2131624153;
    public static final int vba_marker_right_normal = 2131624154;
    public static final int vba_marker_right_normal_dark = 2131624155;
    public static final int vba_marker_right_pressed = 2131624156;
    public static final int vba_seekbar_bg = 2131624157;
    public static final int vba_seekbar_sel_bg = 2131624158;
    /**
     * The vbv_ fields start at 2131624159, right after vba_seekbar_sel_bg, because vbv sorts after
     * every vba name; vbv_icon_play_play at 2131624164 is the largest value in the class.
     */
    public static final int vbv_ic_add = 2131624159;
    public static final int vbv_ic_back_03 = 2131624160;
    public static final int vbv_ic_off = 2131624161;
    public static final int vbv_ic_on = 2131624162;
    public static final int vbv_icon_play_pause = 2131624163;
    public static final int vbv_icon_play_play = 2131624164;

    /**
     * The empty private constructor blocks creating instances; no object is needed because every
     * member is static.
     */
    private R$mipmap() {
    }
}
