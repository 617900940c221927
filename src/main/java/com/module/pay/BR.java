/*
 * Maps each bindable property name to a fixed int id, which bindings compare in setVariable and
 * pass to notifyPropertyChanged to say which value changed. The ids run without gaps from 0 to
 * 111. The mapper in this package names only id 0, so its convertBrIdToString returns null for
 * every other id listed here.
 */
package com.module.pay;

/**
 * Binding property ids. Other modules refer to these numbers, so each name must keep its value.
 */
public class BR {
  /**
   * In data binding, 0 means every property. Notifying with it refreshes all bindings of an
   * observable.
   */
  public static final int _all = 0;
  /**
   * The ids after _all follow the names in alphabetical order. Adding a name can shift every later
   * id.
   */
  public static final int act = 1;
  /**
   * These are compile-time constants, so the Java compiler copies each number into every class
   * that reads it. A class built against an older table keeps its old numbers until it is rebuilt.
   */
  public static final int app = 2;
  public static final int avatar = 3;
  public static final int avatarThumb = 4;
  /**
   * For example, a new name "badge" would take 5. Then bean would become 6, btnStr 7, and every
   * later id would go up by one.
   */
  public static final int bean = 5;
  /**
   * A name that is a prefix of another sorts first. So btnStr is 6 and btnStrEnabled is 7, and the
   * same holds for content/content2 and hour/hour2/hour3.
   */
  public static final int btnStr = 6;
  public static final int btnStrEnabled = 7;
  public static final int canGoBack = 8;
  public static final int canGoForward = 9;
  public static final int checkbox = 10;
  /**
   * The underscore name sorts after its prefix and before the next word: checkbox is 10,
   * checkbox_select is 11 and click is 12.
   */
  public static final int checkbox_select = 11;
  public static final int click = 12;
  public static final int clockNew = 13;
  public static final int content = 14;
  public static final int content2 = 15;
  public static final int count = 16;
  public static final int cover = 17;
  public static final int day = 18;
  public static final int defaultIcon = 19;
  public static final int desc = 20;
  public static final int desc2 = 21;
  public static final int disableAuto = 22;
  public static final int editCount = 23;
  public static final int enabled = 24;
  public static final int hideCover = 25;
  public static final int home = 26;
  public static final int hour = 27;
  public static final int hour2 = 28;
  public static final int hour3 = 29;
  public static final int icon = 30;
  public static final int iconEmoji = 31;
  public static final int iconKey = 32;
  public static final int iconType = 33;
  public static final int id = 34;
  public static final int intro = 35;
  public static final int intro2 = 36;
  public static final int isAddBookMark = 37;
  public static final int isChildFolder = 38;
  public static final int isChoose = 39;
  /**
   * Digits sort before capital letters, so isChoose2 (40) comes before isChooseData (41).
   */
  public static final int isChoose2 = 40;
  public static final int isChooseData = 41;
  public static final int isData = 42;
  public static final int isEdit = 43;
  public static final int isEvaluate = 44;
  public static final int isExamine = 45;
  public static final int isFirst = 46;
  public static final int isHide = 47;
  public static final int isHideAd = 48;
  public static final int isHidePassword = 49;
  public static final int isLast = 50;
  public static final int isLoginPhone = 51;
  public static final int isOpenPretendPassword = 52;
  public static final int isPopupKey = 53;
  public static final int isShowDel = 54;
  public static final int isShowEmoji = 55;
  public static final int isTips = 56;
  public static final int isTop = 57;
  public static final int key = 58;
  public static final int location = 59;
  public static final int minute = 60;
  public static final int minute2 = 61;
  public static final int minute3 = 62;
  public static final int mySignIcon = 63;
  public static final int name = 64;
  public static final int needDay = 65;
  public static final int nightNew = 66;
  public static final int password = 67;
  public static final int path = 68;
  public static final int phone = 69;
  public static final int pictureList = 70;
  public static final int playStr = 71;
  public static final int progress = 72;
  public static final int radius = 73;
  public static final int realCover = 74;
  public static final int realName = 75;
  public static final int realPath = 76;
  public static final int realUrl = 77;
  public static final int repair = 78;
  public static final int reset = 79;
  public static final int resetBtn = 80;
  public static final int resetCloud = 81;
  public static final int resetDisk = 82;
  public static final int resetLocal = 83;
  public static final int screenOut = 84;
  public static final int second = 85;
  public static final int second2 = 86;
  public static final int second3 = 87;
  public static final int select = 88;
  public static final int selectAll = 89;
  public static final int setNew = 90;
  public static final int showChooseBtn = 91;
  public static final int showCoverTag = 92;
  public static final int single = 93;
  public static final int skinNew = 94;
  public static final int sort = 95;
  public static final int sort_arrow = 96;
  public static final int tag = 97;
  public static final int textTop = 98;
  public static final int textTop2 = 99;
  public static final int time = 100;
  public static final int title = 101;
  public static final int title2 = 102;
  public static final int totalCapacity = 103;
  public static final int url = 104;
  public static final int usedCapacity = 105;
  public static final int verify = 106;
  public static final int vertical = 107;
  public static final int videoCentreSign = 108;
  public static final int vip = 109;
  public static final int vm = 110;
  /**
   * webBean is the last and highest id, so the table holds 112 ids counting _all.
   */
  public static final int webBean = 111;
}
