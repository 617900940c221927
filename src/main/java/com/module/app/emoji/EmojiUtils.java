/*
 * Builds three ordered tables that map bracketed tags to drawable resources, merges them into one
 * lookup table, and turns matching tags inside a Spannable into image spans. The static
 * initializer fills each group map in insertion order and copies it into EMOJI_MAP right after, so
 * EMOJI_MAP holds all three groups once class initialization finishes. getEmotionContent scans the
 * text with a regex for bracketed tokens and looks each one up in EMOJI_MAP. For each hit it
 * attaches a GlideImageSpan, sized from the view's text size, over the token's characters. Only
 * spans are added, never characters, so the caller's Spannable is changed in place.
 */
package com.module.app.emoji;

import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import com.module.app.R;
import com.module.app.emoji.bean.Emoji;
import com.module.app.emoji.span.GlideImageSpan;
import com.module.base.utils.DisplayUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static state and methods, so the first access to any field or to getEmotionContent
 * runs the whole static block and fills every table before use.
 */
public class EmojiUtils {

    /**
     * Combined table that getEmotionContent reads. It is created at its declaration, which runs
     * before the static block because static initializers execute in source order. If it were
     * assigned after the block, the putAll calls would hit null. When two groups share a key, the
     * later merge replaces the value, but LinkedHashMap keeps the key at its first position.
     */
    public static Map<String, Emoji> EMOJI_MAP = new LinkedHashMap<>();
    /**
     * First group, keys without a suffix; assigned in the static block. Being public and
     * non-final, reassigning it later does not change EMOJI_MAP, which already holds its own copy
     * of the entries.
     */
    public static Map<String, Emoji> EMOJI_MAP_TT;
    /**
     * Second group, holding the tags mapped to emoji_gif_ resources; filled and merged after the
     * first group.
     */
    public static Map<String, Emoji> EMOJI_MAP_GIF;
    /**
     * Third group, keys mostly ending in R or H; merged last, so it wins any duplicate key in
     * EMOJI_MAP.
     */
    public static Map<String, Emoji> EMOJI_MAP_XHS;

    static {
        // Every put passes the same string as both the key and the first Emoji argument, and
        // getEmotionContent finds entries by key alone. A new key is reachable from the scan only
        // if everything between its brackets is a \w word character, a pipe or an ideograph in
        // U+4E00 to U+9FA5. A key containing a space or hyphen would sit in the map but never be
        // matched.
        EMOJI_MAP_TT = new LinkedHashMap<>();
        // The first put fixes the first position in both this map and EMOJI_MAP; reordering these
        // calls changes the iteration order of both tables.
        EMOJI_MAP_TT.put("[捂脸]", new Emoji("[捂脸]", R.mipmap.emoji_tt_wulian));
        EMOJI_MAP_TT.put("[大笑]", new Emoji("[大笑]", R.mipmap.emoji_tt_daxiao));
        EMOJI_MAP_TT.put("[龇牙]", new Emoji("[龇牙]", R.mipmap.emoji_tt_ziya));
        EMOJI_MAP_TT.put("[爱慕]", new Emoji("[爱慕]", R.mipmap.emoji_tt_aimu));
        EMOJI_MAP_TT.put("[流泪]", new Emoji("[流泪]", R.mipmap.emoji_tt_liulei));
        EMOJI_MAP_TT.put("[害羞]", new Emoji("[害羞]", R.mipmap.emoji_tt_haixiu));
        EMOJI_MAP_TT.put("[灵光一闪]", new Emoji("[灵光一闪]", R.mipmap.emoji_tt_lingguangyishan));
        EMOJI_MAP_TT.put("[发怒]", new Emoji("[发怒]", R.mipmap.emoji_tt_fanu));
        EMOJI_MAP_TT.put("[抠鼻]", new Emoji("[抠鼻]", R.mipmap.emoji_tt_koubi));
        EMOJI_MAP_TT.put("[酷拽]", new Emoji("[酷拽]", R.mipmap.emoji_tt_kuzhuai));
        EMOJI_MAP_TT.put("[耶]", new Emoji("[耶]", R.mipmap.emoji_tt_ye));
        EMOJI_MAP_TT.put("[可爱]", new Emoji("[可爱]", R.mipmap.emoji_tt_keai));
        EMOJI_MAP_TT.put("[机智]", new Emoji("[机智]", R.mipmap.emoji_tt_jizhi));
        EMOJI_MAP_TT.put("[打脸]", new Emoji("[打脸]", R.mipmap.emoji_tt_dalian));
        EMOJI_MAP_TT.put("[笑哭]", new Emoji("[笑哭]", R.mipmap.emoji_tt_xiaoku));
        EMOJI_MAP_TT.put("[我想静静]", new Emoji("[我想静静]", R.mipmap.emoji_tt_woxiangjingjing));
        EMOJI_MAP_TT.put("[泪崩]", new Emoji("[泪崩]", R.mipmap.emoji_tt_leiben));
        EMOJI_MAP_TT.put("[赞]", new Emoji("[赞]", R.mipmap.emoji_tt_zan));
        EMOJI_MAP_TT.put("[祈祷]", new Emoji("[祈祷]", R.mipmap.emoji_tt_qidao));
        EMOJI_MAP_TT.put("[玫瑰]", new Emoji("[玫瑰]", R.mipmap.emoji_tt_meigui));
        EMOJI_MAP_TT.put("[微笑]", new Emoji("[微笑]", R.mipmap.emoji_tt_weixiao));
        EMOJI_MAP_TT.put("[哈欠]", new Emoji("[哈欠]", R.mipmap.emoji_tt_haqian));
        EMOJI_MAP_TT.put("[震惊]", new Emoji("[震惊]", R.mipmap.emoji_tt_zhenjing));
        EMOJI_MAP_TT.put("[送心]", new Emoji("[送心]", R.mipmap.emoji_tt_songxin));
        EMOJI_MAP_TT.put("[困]", new Emoji("[困]", R.mipmap.emoji_tt_kun));
        // ASCII tags such as this one, [kiss] and [ok] match through \w in the scan pattern.
        // Lookup is case-sensitive, so [OK] in text is found by the regex but not by the map.
        EMOJI_MAP_TT.put("[what]", new Emoji("[what]", R.mipmap.emoji_tt_what));
        EMOJI_MAP_TT.put("[泣不成声]", new Emoji("[泣不成声]", R.mipmap.emoji_tt_qibuchengsheng));
        EMOJI_MAP_TT.put("[小鼓掌]", new Emoji("[小鼓掌]", R.mipmap.emoji_tt_xiaoguzhang));
        EMOJI_MAP_TT.put("[大金牙]", new Emoji("[大金牙]", R.mipmap.emoji_tt_dajinya));
        EMOJI_MAP_TT.put("[偷笑]", new Emoji("[偷笑]", R.mipmap.emoji_tt_touxiao));
        EMOJI_MAP_TT.put("[石化]", new Emoji("[石化]", R.mipmap.emoji_tt_shihua));
        EMOJI_MAP_TT.put("[思考]", new Emoji("[思考]", R.mipmap.emoji_tt_sikao));
        EMOJI_MAP_TT.put("[吐血]", new Emoji("[吐血]", R.mipmap.emoji_tt_tuxie));
        EMOJI_MAP_TT.put("[可怜]", new Emoji("[可怜]", R.mipmap.emoji_tt_kelian));
        EMOJI_MAP_TT.put("[嘘]", new Emoji("[嘘]", R.mipmap.emoji_tt_xu));
        EMOJI_MAP_TT.put("[撇嘴]", new Emoji("[撇嘴]", R.mipmap.emoji_tt_piezui));
        EMOJI_MAP_TT.put("[黑线]", new Emoji("[黑线]", R.mipmap.emoji_tt_heixian));
        EMOJI_MAP_TT.put("[鼾睡]", new Emoji("[鼾睡]", R.mipmap.emoji_tt_hanshui));
        EMOJI_MAP_TT.put("[雾霾]", new Emoji("[雾霾]", R.mipmap.emoji_tt_wumai));
        EMOJI_MAP_TT.put("[奸笑]", new Emoji("[奸笑]", R.mipmap.emoji_tt_jianxiao));
        EMOJI_MAP_TT.put("[憨笑]", new Emoji("[憨笑]", R.mipmap.emoji_tt_hanxiao));
        EMOJI_MAP_TT.put("[抓狂]", new Emoji("[抓狂]", R.mipmap.emoji_tt_zhuakuang));
        EMOJI_MAP_TT.put("[惊呆]", new Emoji("[惊呆]", R.mipmap.emoji_tt_jingdai));
        EMOJI_MAP_TT.put("[钱]", new Emoji("[钱]", R.mipmap.emoji_tt_qian));
        EMOJI_MAP_TT.put("[吻]", new Emoji("[吻]", R.mipmap.emoji_tt_wen));
        EMOJI_MAP_TT.put("[恐惧]", new Emoji("[恐惧]", R.mipmap.emoji_tt_kongju));
        EMOJI_MAP_TT.put("[笑]", new Emoji("[笑]", R.mipmap.emoji_tt_xiao));
        EMOJI_MAP_TT.put("[快哭了]", new Emoji("[快哭了]", R.mipmap.emoji_tt_kuaikule));
        EMOJI_MAP_TT.put("[翻白眼]", new Emoji("[翻白眼]", R.mipmap.emoji_tt_fanbaiyan));
        EMOJI_MAP_TT.put("[皱眉]", new Emoji("[皱眉]", R.mipmap.emoji_tt_zhoumei));
        EMOJI_MAP_TT.put("[擦汗]", new Emoji("[擦汗]", R.mipmap.emoji_tt_cahan));
        EMOJI_MAP_TT.put("[红脸]", new Emoji("[红脸]", R.mipmap.emoji_tt_honglian));
        EMOJI_MAP_TT.put("[做鬼脸]", new Emoji("[做鬼脸]", R.mipmap.emoji_tt_zuoguilian));
        EMOJI_MAP_TT.put("[尬笑]", new Emoji("[尬笑]", R.mipmap.emoji_tt_gaxiao));
        EMOJI_MAP_TT.put("[汗]", new Emoji("[汗]", R.mipmap.emoji_tt_han));
        EMOJI_MAP_TT.put("[吐]", new Emoji("[吐]", R.mipmap.emoji_tt_tu));
        EMOJI_MAP_TT.put("[惊喜]", new Emoji("[惊喜]", R.mipmap.emoji_tt_jingxi));
        EMOJI_MAP_TT.put("[摸头]", new Emoji("[摸头]", R.mipmap.emoji_tt_motou));
        EMOJI_MAP_TT.put("[来看我]", new Emoji("[来看我]", R.mipmap.emoji_tt_laikanwo));
        EMOJI_MAP_TT.put("[委屈]", new Emoji("[委屈]", R.mipmap.emoji_tt_weiqu));
        EMOJI_MAP_TT.put("[舔屏]", new Emoji("[舔屏]", R.mipmap.emoji_tt_tianping));
        EMOJI_MAP_TT.put("[鄙视]", new Emoji("[鄙视]", R.mipmap.emoji_tt_bishi));
        EMOJI_MAP_TT.put("[飞吻]", new Emoji("[飞吻]", R.mipmap.emoji_tt_feiwen));
        EMOJI_MAP_TT.put("[紫薇别走]", new Emoji("[紫薇别走]", R.mipmap.emoji_tt_ziweibiezou));
        EMOJI_MAP_TT.put("[吐彩虹]", new Emoji("[吐彩虹]", R.mipmap.emoji_tt_tucaihong));
        EMOJI_MAP_TT.put("[听歌]", new Emoji("[听歌]", R.mipmap.emoji_tt_tingge));
        EMOJI_MAP_TT.put("[求抱抱]", new Emoji("[求抱抱]", R.mipmap.emoji_tt_qiubaobao));
        EMOJI_MAP_TT.put("[周冬雨的凝视]", new Emoji("[周冬雨的凝视]", R.mipmap.emoji_tt_zhoudongyudeningshi));
        EMOJI_MAP_TT.put("[马思纯的微笑]", new Emoji("[马思纯的微笑]", R.mipmap.emoji_tt_masichundeweixiao));
        EMOJI_MAP_TT.put("[敲打]", new Emoji("[敲打]", R.mipmap.emoji_tt_qiaoda));
        EMOJI_MAP_TT.put("[绿帽子]", new Emoji("[绿帽子]", R.mipmap.emoji_tt_lvmaozi));
        EMOJI_MAP_TT.put("[再见]", new Emoji("[再见]", R.mipmap.emoji_tt_zaijian));
        EMOJI_MAP_TT.put("[吃瓜群众]", new Emoji("[吃瓜群众]", R.mipmap.emoji_tt_chiguaqunzhong));
        EMOJI_MAP_TT.put("[强]", new Emoji("[强]", R.mipmap.emoji_tt_qiang));
        EMOJI_MAP_TT.put("[如花]", new Emoji("[如花]", R.mipmap.emoji_tt_ruhua));
        EMOJI_MAP_TT.put("[奋斗]", new Emoji("[奋斗]", R.mipmap.emoji_tt_fendou));
        EMOJI_MAP_TT.put("[闭嘴]", new Emoji("[闭嘴]", R.mipmap.emoji_tt__bizui));
        EMOJI_MAP_TT.put("[晕]", new Emoji("[晕]", R.mipmap.emoji_tt_yun));
        EMOJI_MAP_TT.put("[大哭]", new Emoji("[大哭]", R.mipmap.emoji_tt_daku));
        EMOJI_MAP_TT.put("[得意]", new Emoji("[得意]", R.mipmap.emoji_tt_deyi));
        EMOJI_MAP_TT.put("[互粉]", new Emoji("[互粉]", R.mipmap.emoji_tt_hufen));
        EMOJI_MAP_TT.put("[衰]", new Emoji("[衰]", R.mipmap.emoji_tt_shuai));
        EMOJI_MAP_TT.put("[黑脸]", new Emoji("[黑脸]", R.mipmap.emoji_tt_heilian));
        EMOJI_MAP_TT.put("[吐舌]", new Emoji("[吐舌]", R.mipmap.emoji_tt_tushe));
        EMOJI_MAP_TT.put("[看]", new Emoji("[看]", R.mipmap.emoji_tt_kan));
        EMOJI_MAP_TT.put("[白眼]", new Emoji("[白眼]", R.mipmap.emoji_tt_baiyan));
        EMOJI_MAP_TT.put("[呆无辜]", new Emoji("[呆无辜]", R.mipmap.emoji_tt_daiwugu));
        EMOJI_MAP_TT.put("[骷髅]", new Emoji("[骷髅]", R.mipmap.emoji_tt_kulou));
        EMOJI_MAP_TT.put("[熊吉]", new Emoji("[熊吉]", R.mipmap.emoji_tt_xiongji));
        EMOJI_MAP_TT.put("[不看]", new Emoji("[不看]", R.mipmap.emoji_tt_bukan));
        EMOJI_MAP_TT.put("[炸弹]", new Emoji("[炸弹]", R.mipmap.emoji_tt_zhatan));
        EMOJI_MAP_TT.put("[屎]", new Emoji("[屎]", R.mipmap.emoji_tt_shi));
        EMOJI_MAP_TT.put("[蛋糕]", new Emoji("[蛋糕]", R.mipmap.emoji_tt_dangao));
        EMOJI_MAP_TT.put("[礼物]", new Emoji("[礼物]", R.mipmap.emoji_tt_liwu));
        EMOJI_MAP_TT.put("[啤酒]", new Emoji("[啤酒]", R.mipmap.emoji_tt_pijiu));
        EMOJI_MAP_TT.put("[去污粉]", new Emoji("[去污粉]", R.mipmap.emoji_tt_quwufen));
        EMOJI_MAP_TT.put("[撒花]", new Emoji("[撒花]", R.mipmap.emoji_tt_sahua));
        EMOJI_MAP_TT.put("[伤心]", new Emoji("[伤心]", R.mipmap.emoji_tt_shangxin));
        EMOJI_MAP_TT.put("[心]", new Emoji("[心]", R.mipmap.emoji_tt_xin));
        EMOJI_MAP_TT.put("[刀]", new Emoji("[刀]", R.mipmap.emoji_tt_dao));
        EMOJI_MAP_TT.put("[kiss]", new Emoji("[kiss]", R.mipmap.emoji_tt_kiss));
        EMOJI_MAP_TT.put("[胡瓜]", new Emoji("[胡瓜]", R.mipmap.emoji_tt_hugua));
        EMOJI_MAP_TT.put("[左上]", new Emoji("[左上]", R.mipmap.emoji_tt_zuoshang));
        EMOJI_MAP_TT.put("[鼓掌]", new Emoji("[鼓掌]", R.mipmap.emoji_tt_guzhang));
        EMOJI_MAP_TT.put("[握手]", new Emoji("[握手]", R.mipmap.emoji_tt_woshou));
        EMOJI_MAP_TT.put("[比心]", new Emoji("[比心]", R.mipmap.emoji_tt__bixin));
        EMOJI_MAP_TT.put("[加油]", new Emoji("[加油]", R.mipmap.emoji_tt_jiayou));
        EMOJI_MAP_TT.put("[碰拳]", new Emoji("[碰拳]", R.mipmap.emoji_tt_pengquan));
        EMOJI_MAP_TT.put("[ok]", new Emoji("[ok]", R.mipmap.emoji_tt_ok));
        EMOJI_MAP_TT.put("[击掌]", new Emoji("[击掌]", R.mipmap.emoji_tt_jizhang));
        EMOJI_MAP_TT.put("[给力]", new Emoji("[给力]", R.mipmap.emoji_tt_geili));
        // [V5], [18禁] and [666] show that digits and mixed digit-ideograph tags are matched as a
        // single token, since both kinds of character sit in one character class.
        EMOJI_MAP_TT.put("[V5]", new Emoji("[V5]", R.mipmap.emoji_tt_v5));
        EMOJI_MAP_TT.put("[18禁]", new Emoji("[18禁]", R.mipmap.emoji_tt_18jin));
        EMOJI_MAP_TT.put("[666]", new Emoji("[666]", R.mipmap.emoji_tt_666));
        EMOJI_MAP_TT.put("[作者]", new Emoji("[作者]", R.mipmap.emoji_tt_author));
        // Copies the first group into the combined table before the next group is built. putAll on
        // a LinkedHashMap follows the source's iteration order, so these entries come first when
        // EMOJI_MAP is iterated.
        EMOJI_MAP.putAll(EMOJI_MAP_TT);

        // Apart from [NO] and [YES], each key here ends in 2, which keeps it distinct from similar
        // first-group keys, e.g. [大哭] versus [大哭2].
        EMOJI_MAP_GIF = new LinkedHashMap<>();
        EMOJI_MAP_GIF.put("[微笑2]", new Emoji("[微笑2]", R.mipmap.emoji_gif_1));
        EMOJI_MAP_GIF.put("[开怀笑2]", new Emoji("[开怀笑2]", R.mipmap.emoji_gif_2));
        EMOJI_MAP_GIF.put("[眨眼2]", new Emoji("[眨眼2]", R.mipmap.emoji_gif_3));
        EMOJI_MAP_GIF.put("[惊讶2]", new Emoji("[惊讶2]", R.mipmap.emoji_gif_4));
        EMOJI_MAP_GIF.put("[吐舌头2]", new Emoji("[吐舌头2]", R.mipmap.emoji_gif_5));
        EMOJI_MAP_GIF.put("[得意的笑2]", new Emoji("[得意的笑2]", R.mipmap.emoji_gif_6));
        EMOJI_MAP_GIF.put("[生气2]", new Emoji("[生气2]", R.mipmap.emoji_gif_7));
        EMOJI_MAP_GIF.put("[怕怕2]", new Emoji("[怕怕2]", R.mipmap.emoji_gif_8));
        EMOJI_MAP_GIF.put("[尴尬2]", new Emoji("[尴尬2]", R.mipmap.emoji_gif_9));
        EMOJI_MAP_GIF.put("[难过2]", new Emoji("[难过2]", R.mipmap.emoji_gif_10));
        EMOJI_MAP_GIF.put("[哭泣2]", new Emoji("[哭泣2]", R.mipmap.emoji_gif_11));
        EMOJI_MAP_GIF.put("[失望2]", new Emoji("[失望2]", R.mipmap.emoji_gif_12));
        EMOJI_MAP_GIF.put("[困了2]", new Emoji("[困了2]", R.mipmap.emoji_gif_13));
        EMOJI_MAP_GIF.put("[好好笑2]", new Emoji("[好好笑2]", R.mipmap.emoji_gif_14));
        EMOJI_MAP_GIF.put("[啵2]", new Emoji("[啵2]", R.mipmap.emoji_gif_15));
        EMOJI_MAP_GIF.put("[电到了2]", new Emoji("[电到了2]", R.mipmap.emoji_gif_16));
        EMOJI_MAP_GIF.put("[汗2]", new Emoji("[汗2]", R.mipmap.emoji_gif_17));
        EMOJI_MAP_GIF.put("[流口水了2]", new Emoji("[流口水了2]", R.mipmap.emoji_gif_18));
        EMOJI_MAP_GIF.put("[真困啊2]", new Emoji("[真困啊2]", R.mipmap.emoji_gif_19));
        EMOJI_MAP_GIF.put("[我吐2]", new Emoji("[我吐2]", R.mipmap.emoji_gif_20));
        EMOJI_MAP_GIF.put("[问号2]", new Emoji("[问号2]", R.mipmap.emoji_gif_21));
        EMOJI_MAP_GIF.put("[嘘2]", new Emoji("[嘘2]", R.mipmap.emoji_gif_22));
        EMOJI_MAP_GIF.put("[砸死你2]", new Emoji("[砸死你2]", R.mipmap.emoji_gif_23));
        EMOJI_MAP_GIF.put("[不说2]", new Emoji("[不说2]", R.mipmap.emoji_gif_24));
        EMOJI_MAP_GIF.put("[坏2]", new Emoji("[坏2]", R.mipmap.emoji_gif_25));
        EMOJI_MAP_GIF.put("[色眯眯2]", new Emoji("[色眯眯2]", R.mipmap.emoji_gif_26));
        EMOJI_MAP_GIF.put("[教训2]", new Emoji("[教训2]", R.mipmap.emoji_gif_27));
        EMOJI_MAP_GIF.put("[可爱2]", new Emoji("[可爱2]", R.mipmap.emoji_gif_28));
        EMOJI_MAP_GIF.put("[耶2]", new Emoji("[耶2]", R.mipmap.emoji_gif_29));
        EMOJI_MAP_GIF.put("[崩溃2]", new Emoji("[崩溃2]", R.mipmap.emoji_gif_30));
        EMOJI_MAP_GIF.put("[鄙视你2]", new Emoji("[鄙视你2]", R.mipmap.emoji_gif_31));
        EMOJI_MAP_GIF.put("[开心2]", new Emoji("[开心2]", R.mipmap.emoji_gif_32));
        EMOJI_MAP_GIF.put("[仰慕你2]", new Emoji("[仰慕你2]", R.mipmap.emoji_gif_33));
        EMOJI_MAP_GIF.put("[晕2]", new Emoji("[晕2]", R.mipmap.emoji_gif_34));
        EMOJI_MAP_GIF.put("[挖鼻孔2]", new Emoji("[挖鼻孔2]", R.mipmap.emoji_gif_35));
        EMOJI_MAP_GIF.put("[撒娇2]", new Emoji("[撒娇2]", R.mipmap.emoji_gif_36));
        EMOJI_MAP_GIF.put("[鼓掌2]", new Emoji("[鼓掌2]", R.mipmap.emoji_gif_37));
        EMOJI_MAP_GIF.put("[害羞2]", new Emoji("[害羞2]", R.mipmap.emoji_gif_38));
        EMOJI_MAP_GIF.put("[老大2]", new Emoji("[老大2]", R.mipmap.emoji_gif_39));
        EMOJI_MAP_GIF.put("[欠揍2]", new Emoji("[欠揍2]", R.mipmap.emoji_gif_40));
        EMOJI_MAP_GIF.put("[飞吻2]", new Emoji("[飞吻2]", R.mipmap.emoji_gif_41));
        EMOJI_MAP_GIF.put("[工作忙2]", new Emoji("[工作忙2]", R.mipmap.emoji_gif_42));
        EMOJI_MAP_GIF.put("[大哭2]", new Emoji("[大哭2]", R.mipmap.emoji_gif_43));
        EMOJI_MAP_GIF.put("[偷偷笑2]", new Emoji("[偷偷笑2]", R.mipmap.emoji_gif_44));
        EMOJI_MAP_GIF.put("[送花2]", new Emoji("[送花2]", R.mipmap.emoji_gif_45));
        EMOJI_MAP_GIF.put("[亲一个2]", new Emoji("[亲一个2]", R.mipmap.emoji_gif_46));
        EMOJI_MAP_GIF.put("[拍桌子2]", new Emoji("[拍桌子2]", R.mipmap.emoji_gif_47));
        EMOJI_MAP_GIF.put("[拜拜2]", new Emoji("[拜拜2]", R.mipmap.emoji_gif_48));
        EMOJI_MAP_GIF.put("[飘啊飘2]", new Emoji("[飘啊飘2]", R.mipmap.emoji_gif_49));
        EMOJI_MAP_GIF.put("[秀一下2]", new Emoji("[秀一下2]", R.mipmap.emoji_gif_50));
        EMOJI_MAP_GIF.put("[阿弥陀佛2]", new Emoji("[阿弥陀佛2]", R.mipmap.emoji_gif_51));
        EMOJI_MAP_GIF.put("[无辜2]", new Emoji("[无辜2]", R.mipmap.emoji_gif_52));
        EMOJI_MAP_GIF.put("[抓狂2]", new Emoji("[抓狂2]", R.mipmap.emoji_gif_53));
        EMOJI_MAP_GIF.put("[扭捏2]", new Emoji("[扭捏2]", R.mipmap.emoji_gif_54));
        EMOJI_MAP_GIF.put("[嗷嗷嗷2]", new Emoji("[嗷嗷嗷2]", R.mipmap.emoji_gif_55));
        EMOJI_MAP_GIF.put("[气呼呼2]", new Emoji("[气呼呼2]", R.mipmap.emoji_gif_56));
        EMOJI_MAP_GIF.put("[很得意2]", new Emoji("[很得意2]", R.mipmap.emoji_gif_57));
        // Insertion order, not the number in the resource name, decides iteration order. The
        // entries using emoji_gif_73 to 77 are iterated before the one using emoji_gif_60.
        EMOJI_MAP_GIF.put("[叹气2]", new Emoji("[叹气2]", R.mipmap.emoji_gif_73));
        EMOJI_MAP_GIF.put("[啾啾2]", new Emoji("[啾啾2]", R.mipmap.emoji_gif_74));
        EMOJI_MAP_GIF.put("[耍酷2]", new Emoji("[耍酷2]", R.mipmap.emoji_gif_75));
        EMOJI_MAP_GIF.put("[摸摸2]", new Emoji("[摸摸2]", R.mipmap.emoji_gif_76));
        EMOJI_MAP_GIF.put("[睫毛弯弯2]", new Emoji("[睫毛弯弯2]", R.mipmap.emoji_gif_77));
        EMOJI_MAP_GIF.put("[玫瑰2]", new Emoji("[玫瑰2]", R.mipmap.emoji_gif_60));
        EMOJI_MAP_GIF.put("[好爱你2]", new Emoji("[好爱你2]", R.mipmap.emoji_gif_61));
        EMOJI_MAP_GIF.put("[心碎2]", new Emoji("[心碎2]", R.mipmap.emoji_gif_62));
        EMOJI_MAP_GIF.put("[亲亲2]", new Emoji("[亲亲2]", R.mipmap.emoji_gif_63));
        // [NO] and [YES] carry no suffix, so they share key space with the unsuffixed first group.
        // A first-group key with the same text would be replaced in EMOJI_MAP by this group's
        // merge.
        EMOJI_MAP_GIF.put("[NO]", new Emoji("[NO]", R.mipmap.emoji_gif_64));
        EMOJI_MAP_GIF.put("[YES]", new Emoji("[YES]", R.mipmap.emoji_gif_65));
        EMOJI_MAP_GIF.put("[握手2]", new Emoji("[握手2]", R.mipmap.emoji_gif_66));
        EMOJI_MAP_GIF.put("[带血的刀2]", new Emoji("[带血的刀2]", R.mipmap.emoji_gif_70));
        EMOJI_MAP_GIF.put("[炸弹2]", new Emoji("[炸弹2]", R.mipmap.emoji_gif_71));
        EMOJI_MAP_GIF.put("[有了2]", new Emoji("[有了2]", R.mipmap.emoji_gif_72));
        // Merged after the first group, so on a duplicate key this group's Emoji is the one
        // getEmotionContent finds.
        EMOJI_MAP.putAll(EMOJI_MAP_GIF);

        // Third group: keys end in R, a few end in H, and [辣椒] has no suffix.
        EMOJI_MAP_XHS = new LinkedHashMap<>();
        EMOJI_MAP_XHS.put("[微笑R]", new Emoji("[微笑R]", R.mipmap.emoji_xhs_weixiao));
        EMOJI_MAP_XHS.put("[害羞R]", new Emoji("[害羞R]", R.mipmap.emoji_xhs_haixiu));
        EMOJI_MAP_XHS.put("[失望R]", new Emoji("[失望R]", R.mipmap.emoji_xhs_shiwang));
        EMOJI_MAP_XHS.put("[汗颜R]", new Emoji("[汗颜R]", R.mipmap.emoji_xhs_hanyan));
        EMOJI_MAP_XHS.put("[哇R]", new Emoji("[哇R]", R.mipmap.emoji_xhs_wa));
        EMOJI_MAP_XHS.put("[喝奶茶R]", new Emoji("[喝奶茶R]", R.mipmap.emoji_xhs_naicha));
        EMOJI_MAP_XHS.put("[自拍R]", new Emoji("[自拍R]", R.mipmap.emoji_xhs_zipai));
        EMOJI_MAP_XHS.put("[偷笑R]", new Emoji("[偷笑R]", R.mipmap.emoji_xhs_touxiao));
        EMOJI_MAP_XHS.put("[飞吻R]", new Emoji("[飞吻R]", R.mipmap.emoji_xhs_feiwen));
        EMOJI_MAP_XHS.put("[石化R]", new Emoji("[石化R]", R.mipmap.emoji_xhs_shihua));
        EMOJI_MAP_XHS.put("[笑哭R]", new Emoji("[笑哭R]", R.mipmap.emoji_xhs_xiaoku));
        EMOJI_MAP_XHS.put("[赞R]", new Emoji("[赞R]", R.mipmap.emoji_xhs_zan));
        // The H suffix is just part of the key; these tags are matched and looked up exactly like
        // the R tags.
        EMOJI_MAP_XHS.put("[蹲后续H]", new Emoji("[蹲后续H]", R.mipmap.emoji_xhs_dun));
        EMOJI_MAP_XHS.put("[暗中观察R]", new Emoji("[暗中观察R]", R.mipmap.emoji_xhs_guancha));
        EMOJI_MAP_XHS.put("[买爆R]", new Emoji("[买爆R]", R.mipmap.emoji_xhs_mai));
        EMOJI_MAP_XHS.put("[大笑R]", new Emoji("[大笑R]", R.mipmap.emoji_xhs_daxiao));
        EMOJI_MAP_XHS.put("[色色R]", new Emoji("[色色R]", R.mipmap.emoji_xhs_sese));
        EMOJI_MAP_XHS.put("[生气R]", new Emoji("[生气R]", R.mipmap.emoji_xhs_shengqi));
        EMOJI_MAP_XHS.put("[哭惹R]", new Emoji("[哭惹R]", R.mipmap.emoji_xhs_kuren));
        EMOJI_MAP_XHS.put("[萌萌哒R]", new Emoji("[萌萌哒R]", R.mipmap.emoji_xhs_mengmengda));
        EMOJI_MAP_XHS.put("[斜眼R]", new Emoji("[斜眼R]", R.mipmap.emoji_xhs_xieyan));
        EMOJI_MAP_XHS.put("[可怜R]", new Emoji("[可怜R]", R.mipmap.emoji_xhs_kelian));
        EMOJI_MAP_XHS.put("[鄙视R]", new Emoji("[鄙视R]", R.mipmap.emoji_xhs_bishi));
        EMOJI_MAP_XHS.put("[皱眉R]", new Emoji("[皱眉R]", R.mipmap.emoji_xhs_zhoumei));
        EMOJI_MAP_XHS.put("[抓狂R]", new Emoji("[抓狂R]", R.mipmap.emoji_xhs_zhuakuang));
        EMOJI_MAP_XHS.put("[捂脸R]", new Emoji("[捂脸R]", R.mipmap.emoji_xhs_wulian));
        EMOJI_MAP_XHS.put("[派对R]", new Emoji("[派对R]", R.mipmap.emoji_xhs_paidui));
        EMOJI_MAP_XHS.put("[吧唧R]", new Emoji("[吧唧R]", R.mipmap.emoji_xhs_baji));
        EMOJI_MAP_XHS.put("[惊恐R]", new Emoji("[惊恐R]", R.mipmap.emoji_xhs_jingkong));
        EMOJI_MAP_XHS.put("[抠鼻R]", new Emoji("[抠鼻R]", R.mipmap.emoji_xhs_koubi));
        EMOJI_MAP_XHS.put("[再见R]", new Emoji("[再见R]", R.mipmap.emoji_xhs_zaijian));
        EMOJI_MAP_XHS.put("[叹气R]", new Emoji("[叹气R]", R.mipmap.emoji_xhs_tanqi));
        EMOJI_MAP_XHS.put("[睡觉R]", new Emoji("[睡觉R]", R.mipmap.emoji_xhs_shuijiao));
        EMOJI_MAP_XHS.put("[得意R]", new Emoji("[得意R]", R.mipmap.emoji_xhs_deyi));
        EMOJI_MAP_XHS.put("[吃瓜R]", new Emoji("[吃瓜R]", R.mipmap.emoji_xhs_chigua));
        EMOJI_MAP_XHS.put("[扶墙R]", new Emoji("[扶墙R]", R.mipmap.emoji_xhs_fuqiang));
        EMOJI_MAP_XHS.put("[黑署问号R]", new Emoji("[黑署问号R]", R.mipmap.emoji_xhs_wenhao));
        EMOJI_MAP_XHS.put("[黄金署R]", new Emoji("[黄金署R]", R.mipmap.emoji_xhs_huangjin));
        EMOJI_MAP_XHS.put("[吐舌头H]", new Emoji("[吐舌头H]", R.mipmap.emoji_xhs_tushetou));
        EMOJI_MAP_XHS.put("[扯脸H]", new Emoji("[扯脸H]", R.mipmap.emoji_xhs_chelian));
        // [dogeR] and [kissR] combine ASCII letters with the suffix and are matched through \w.
        EMOJI_MAP_XHS.put("[dogeR]", new Emoji("[dogeR]", R.mipmap.emoji_xhs_doge));
        EMOJI_MAP_XHS.put("[喝茶R]", new Emoji("[喝茶R]", R.mipmap.emoji_xhs_hecha));
        EMOJI_MAP_XHS.put("[写作业R]", new Emoji("[写作业R]", R.mipmap.emoji_xhs_zuoye));
        EMOJI_MAP_XHS.put("[赞赞R]", new Emoji("[赞赞R]", R.mipmap.emoji_xhs_dianzan));
        EMOJI_MAP_XHS.put("[走起R]", new Emoji("[走起R]", R.mipmap.emoji_xhs_zouqi));
        EMOJI_MAP_XHS.put("[呆R]", new Emoji("[呆R]", R.mipmap.emoji_xhs_dai));
        EMOJI_MAP_XHS.put("[种草R]", new Emoji("[种草R]", R.mipmap.emoji_xhs_zhongcao));
        EMOJI_MAP_XHS.put("[拔草R]", new Emoji("[拔草R]", R.mipmap.emoji_xhs_bacao));
        EMOJI_MAP_XHS.put("[点赞R]", new Emoji("[点赞R]", R.mipmap.emoji_xhs_dianzan2));
        EMOJI_MAP_XHS.put("[向右R]", new Emoji("[向右R]", R.mipmap.emoji_xhs_xiangyou));
        EMOJI_MAP_XHS.put("[合十R]", new Emoji("[合十R]", R.mipmap.emoji_xhs_heshi));
        EMOJI_MAP_XHS.put("[okR]", new Emoji("[okR]", R.mipmap.emoji_xhs_ok));
        EMOJI_MAP_XHS.put("[加油R]", new Emoji("[加油R]", R.mipmap.emoji_xhs_jiayou));
        EMOJI_MAP_XHS.put("[握手R]", new Emoji("[握手R]", R.mipmap.emoji_xhs_woshou));
        EMOJI_MAP_XHS.put("[鼓掌R]", new Emoji("[鼓掌R]", R.mipmap.emoji_xhs_guzhang));
        EMOJI_MAP_XHS.put("[弱R]", new Emoji("[弱R]", R.mipmap.emoji_xhs_ruo));
        EMOJI_MAP_XHS.put("[耶R]", new Emoji("[耶R]", R.mipmap.emoji_xhs_ye));
        EMOJI_MAP_XHS.put("[抱拳R]", new Emoji("[抱拳R]", R.mipmap.emoji_xhs_baoquan));
        EMOJI_MAP_XHS.put("[勾引R]", new Emoji("[勾引R]", R.mipmap.emoji_xhs_gouyin));
        EMOJI_MAP_XHS.put("[拳头R]", new Emoji("[拳头R]", R.mipmap.emoji_xhs_quantou));
        EMOJI_MAP_XHS.put("[拥抱R]", new Emoji("[拥抱R]", R.mipmap.emoji_xhs_yongbao));
        EMOJI_MAP_XHS.put("[举手R]", new Emoji("[举手R]", R.mipmap.emoji_xhs_jushou));
        EMOJI_MAP_XHS.put("[猪头R]", new Emoji("[猪头R]", R.mipmap.emoji_xhs_zhutou));
        EMOJI_MAP_XHS.put("[老虎R]", new Emoji("[老虎R]", R.mipmap.emoji_xhs_laohu));
        EMOJI_MAP_XHS.put("[集美R]", new Emoji("[集美R]", R.mipmap.emoji_xhs_jimei));
        EMOJI_MAP_XHS.put("[红书R]", new Emoji("[红书R]", R.mipmap.emoji_xhs_hongshu));
        EMOJI_MAP_XHS.put("[开箱R]", new Emoji("[开箱R]", R.mipmap.emoji_xhs_kaixiang));
        EMOJI_MAP_XHS.put("[打卡R]", new Emoji("[打卡R]", R.mipmap.emoji_xhs_daka));
        EMOJI_MAP_XHS.put("[飞机R]", new Emoji("[飞机R]", R.mipmap.emoji_xhs_feiji));
        EMOJI_MAP_XHS.put("[拍立得R]", new Emoji("[拍立得R]", R.mipmap.emoji_xhs_pailide));
        EMOJI_MAP_XHS.put("[署劵R]", new Emoji("[署劵R]", R.mipmap.emoji_xhs_shuquan));
        EMOJI_MAP_XHS.put("[优惠券R]", new Emoji("[优惠券R]", R.mipmap.emoji_xhs_youhuiquan));
        EMOJI_MAP_XHS.put("[购物车R]", new Emoji("[购物车R]", R.mipmap.emoji_xhs_gouwuche));
        EMOJI_MAP_XHS.put("[kissR]", new Emoji("[kissR]", R.mipmap.emoji_xhs_kiss));
        EMOJI_MAP_XHS.put("[礼物R]", new Emoji("[礼物R]", R.mipmap.emoji_xhs_liwu));
        EMOJI_MAP_XHS.put("[生日蛋糕R]", new Emoji("[生日蛋糕R]", R.mipmap.emoji_xhs_dangao));
        EMOJI_MAP_XHS.put("[私信R]", new Emoji("[私信R]", R.mipmap.emoji_xhs_sixin));
        EMOJI_MAP_XHS.put("[帐篷R]", new Emoji("[帐篷R]", R.mipmap.emoji_xhs_zhangpeng));
        EMOJI_MAP_XHS.put("[请文明R]", new Emoji("[请文明R]", R.mipmap.emoji_xhs_qingwenming));
        EMOJI_MAP_XHS.put("[请友好R]", new Emoji("[请友好R]", R.mipmap.emoji_xhs_qingyouhao));
        EMOJI_MAP_XHS.put("[氛围感R]", new Emoji("[氛围感R]", R.mipmap.emoji_xhs_fengweigan));
        EMOJI_MAP_XHS.put("[清单R]", new Emoji("[清单R]", R.mipmap.emoji_xhs_qingdan));
        EMOJI_MAP_XHS.put("[电影R]", new Emoji("[电影R]", R.mipmap.emoji_xhs_dianying));
        EMOJI_MAP_XHS.put("[学生党R]", new Emoji("[学生党R]", R.mipmap.emoji_xhs_xueshengdang));
        EMOJI_MAP_XHS.put("[彩虹R]", new Emoji("[彩虹R]", R.mipmap.emoji_xhs_caihong));
        EMOJI_MAP_XHS.put("[爆炸R]", new Emoji("[爆炸R]", R.mipmap.emoji_xhs_baozha));
        EMOJI_MAP_XHS.put("[炸弹R]", new Emoji("[炸弹R]", R.mipmap.emoji_xhs_zhadang));
        EMOJI_MAP_XHS.put("[火R]", new Emoji("[火R]", R.mipmap.emoji_xhs_huo));
        EMOJI_MAP_XHS.put("[啤酒R]", new Emoji("[啤酒R]", R.mipmap.emoji_xhs_pijiu));
        EMOJI_MAP_XHS.put("[咖啡R]", new Emoji("[咖啡R]", R.mipmap.emoji_xhs_kafei));
        EMOJI_MAP_XHS.put("[钱袋R]", new Emoji("[钱袋R]", R.mipmap.emoji_xhs_qiandai));
        EMOJI_MAP_XHS.put("[红包R]", new Emoji("[红包R]", R.mipmap.emoji_xhs_hongbao));
        EMOJI_MAP_XHS.put("[福R]", new Emoji("[福R]", R.mipmap.emoji_xhs_fu));
        EMOJI_MAP_XHS.put("[鞭炮R]", new Emoji("[鞭炮R]", R.mipmap.emoji_xhs_bianpao));
        EMOJI_MAP_XHS.put("[庆祝R]", new Emoji("[庆祝R]", R.mipmap.emoji_xhs_qingzhu));
        EMOJI_MAP_XHS.put("[烟花R]", new Emoji("[烟花R]", R.mipmap.emoji_xhs_yanhua));
        EMOJI_MAP_XHS.put("[气球R]", new Emoji("[气球R]", R.mipmap.emoji_xhs_qiqiu));
        EMOJI_MAP_XHS.put("[新月R]", new Emoji("[新月R]", R.mipmap.emoji_xhs_xinyue));
        EMOJI_MAP_XHS.put("[满月R]", new Emoji("[满月R]", R.mipmap.emoji_xhs_manyue));
        EMOJI_MAP_XHS.put("[大便R]", new Emoji("[大便R]", R.mipmap.emoji_xhs_dabian));
        EMOJI_MAP_XHS.put("[太阳R]", new Emoji("[太阳R]", R.mipmap.emoji_xhs_taiyang));
        EMOJI_MAP_XHS.put("[月亮R]", new Emoji("[月亮R]", R.mipmap.emoji_xhs_yueliang));
        EMOJI_MAP_XHS.put("[星R]", new Emoji("[星R]", R.mipmap.emoji_xhs_xing));
        EMOJI_MAP_XHS.put("[玫瑰R]", new Emoji("[玫瑰R]", R.mipmap.emoji_xhs_meigui));
        EMOJI_MAP_XHS.put("[凋谢R]", new Emoji("[凋谢R]", R.mipmap.emoji_xhs_diaoxie));
        EMOJI_MAP_XHS.put("[郁金香R]", new Emoji("[郁金香R]", R.mipmap.emoji_xhs_yujinxiang));
        EMOJI_MAP_XHS.put("[樱花R]", new Emoji("[樱花R]", R.mipmap.emoji_xhs_yinghua));
        EMOJI_MAP_XHS.put("[刀子R]", new Emoji("[刀子R]", R.mipmap.emoji_xhs_daozi));
        // This is the only key in this group without an R or H suffix, so it is the one that could
        // collide with an unsuffixed key from the earlier groups.
        EMOJI_MAP_XHS.put("[辣椒]", new Emoji("[辣椒]", R.mipmap.emoji_xhs_lajiao));
        EMOJI_MAP_XHS.put("[黄瓜R]", new Emoji("[黄瓜R]", R.mipmap.emoji_xhs_huanggua));
        EMOJI_MAP_XHS.put("[葡萄R]", new Emoji("[葡萄R]", R.mipmap.emoji_xhs_putao));
        EMOJI_MAP_XHS.put("[草莓R]", new Emoji("[草莓R]", R.mipmap.emoji_xhs_caomei));
        EMOJI_MAP_XHS.put("[桃子R]", new Emoji("[桃子R]", R.mipmap.emoji_xhs_taozi));
        EMOJI_MAP_XHS.put("[红薯R]", new Emoji("[红薯R]", R.mipmap.emoji_xhs_hongshu2));
        EMOJI_MAP_XHS.put("[栗子R]", new Emoji("[栗子R]", R.mipmap.emoji_xhs_lizi));
        EMOJI_MAP_XHS.put("[心形R]", new Emoji("[心形R]", R.mipmap.emoji_xhs_xinxing));
        EMOJI_MAP_XHS.put("[黄色心形R]", new Emoji("[黄色心形R]", R.mipmap.emoji_xhs_shuangsexinxing));
        EMOJI_MAP_XHS.put("[可R]", new Emoji("[可R]", R.mipmap.emoji_xhs_ke));
        EMOJI_MAP_XHS.put("[蹲R]", new Emoji("[蹲R]", R.mipmap.emoji_xhs_dun2));
        // The numbered tags spell the number with ideographs rather than digits, so [零R] and a
        // digit form such as [0R] are different keys.
        EMOJI_MAP_XHS.put("[零R]", new Emoji("[零R]", R.mipmap.emoji_xhs_0));
        EMOJI_MAP_XHS.put("[一R]", new Emoji("[一R]", R.mipmap.emoji_xhs_1));
        EMOJI_MAP_XHS.put("[二R]", new Emoji("[二R]", R.mipmap.emoji_xhs_2));
        EMOJI_MAP_XHS.put("[三R]", new Emoji("[三R]", R.mipmap.emoji_xhs_3));
        EMOJI_MAP_XHS.put("[四R]", new Emoji("[四R]", R.mipmap.emoji_xhs_4));
        EMOJI_MAP_XHS.put("[五R]", new Emoji("[五R]", R.mipmap.emoji_xhs_5));
        EMOJI_MAP_XHS.put("[六R]", new Emoji("[六R]", R.mipmap.emoji_xhs_6));
        EMOJI_MAP_XHS.put("[七R]", new Emoji("[七R]", R.mipmap.emoji_xhs_7));
        EMOJI_MAP_XHS.put("[八R]", new Emoji("[八R]", R.mipmap.emoji_xhs_8));
        EMOJI_MAP_XHS.put("[九R]", new Emoji("[九R]", R.mipmap.emoji_xhs_9));
        EMOJI_MAP_XHS.put("[加一R]", new Emoji("[加一R]", R.mipmap.emoji_xhs_jia1));
        EMOJI_MAP_XHS.put("[满R]", new Emoji("[满R]", R.mipmap.emoji_xhs_man));
        EMOJI_MAP_XHS.put("[禁R]", new Emoji("[禁R]", R.mipmap.emoji_xhs_jin));
        // Last merge. After it, EMOJI_MAP holds the union of all three groups in group order, and
        // this group's values win on shared keys.
        EMOJI_MAP.putAll(EMOJI_MAP_XHS);
    }

    /**
     * Scans spannable for bracketed tags and, for each one found in EMOJI_MAP, sets an image span
     * over the tag's characters. It returns nothing, because the Spannable passed in is modified
     * directly. Tags missing from the table, and tags whose span creation throws, are left as
     * plain text.
     */
    public static void getEmotionContent(View view, Spannable spannable) {
        // A null spannable returns at once. A null view is not rejected; instanceof is false for
        // null, so it falls through to the default size below.
        if (null == spannable) {
            return;
        }

        // Pixel text size from TextView.getTextSize, or 0 when view is not a TextView; 0 later
        // selects the fixed fallback size.
        float textSize = 0;
        if (view instanceof TextView) {
            textSize = ((TextView) view).getTextSize();
        }

        // Matches [ then one or more characters that are \w word characters, a pipe, or ideographs
        // U+4E00 to U+9FA5, then ]. Brackets are outside the class, so adjacent tags split
        // cleanly: in "hi[赞][what]" the matcher finds [赞] at 2 and [what] at 5, and in "[[赞]" the
        // match starts at index 1. "[ok ]" never matches because of the space.
        Pattern p = Pattern.compile("\\[[一-龥|\\w]+\\]");
        // The matcher reads spannable as a CharSequence. setSpan below adds markup but no
        // characters, so offsets stay valid while the loop runs.
        Matcher m = p.matcher(spannable);

        // Each find resumes after the previous match, so each tag is visited once, left to right.
        while (m.find()) {
            // The whole match, brackets included, is both the lookup key and the length of the
            // span range.
            String value = m.group();
            // The end passed to setSpan is start plus the tag length, which equals m.end() for
            // this match.
            int start = m.start();
            // Exact, case-sensitive lookup of the full token, so only keys spelled exactly as in
            // the tables resolve.
            Emoji emoji = EmojiUtils.EMOJI_MAP.get(value);
            // A token shaped like a tag but absent from the table, such as [hello], stays as plain
            // text and scanning continues.
            if (emoji == null) {
                continue;
            }

            // Resource id as a boxed Integer; a null value skips this token, just like an unknown
            // tag.
            Integer id = emoji.getIdRes();
            if (id != null) {
                // Any exception from building or attaching the span is caught and ignored. One
                // failing tag keeps its plain text, and the loop moves on to the next match.
                try {
                    // A new span is built for every match, even repeated tags. Attaching one span
                    // object to a second range would move it rather than add a copy.
                    GlideImageSpan imageSpan = new GlideImageSpan(view, id);
                    int textSizeInt;
                    // A non-zero text size gets a fixed margin. A TextView with 42.6 px text
                    // truncates to 42, and if dip2px(5) returns 15 on that screen, the size is 57.
                    // Without a TextView, or with a text size of 0, dip2px(20) is used regardless
                    // of font.
                    if (textSize != 0)
                        textSizeInt = (int) textSize + DisplayUtils.dip2px(5);
                    else
                        textSizeInt = DisplayUtils.dip2px(20);
                    // The value depends only on textSize, which is fixed before the loop, so every
                    // span from one call gets the same size.
                    imageSpan.setDrawableSize(textSizeInt);
                    // 0x21 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so characters inserted exactly at
                    // the tag's start or end fall outside the image span. Earlier spans on the
                    // same range are not removed, so running this twice on one Spannable stacks a
                    // second image span over each tag.
                    spannable.setSpan(imageSpan, start, start + value.length(), 0x21);
                } catch (Exception e) {
                }
            }
        }
    }
}
