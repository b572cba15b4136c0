/*
 * Defines a fixed table of named integer constants that other code refers to by name; it has no
 * methods, state or behaviour of its own. Each field is a public static final int set from a
 * literal, so it is a compile-time constant that the Java compiler copies into every class that
 * reads it. A changed value here reaches those classes only once they are recompiled as well.
 * Because the values are constant expressions, callers can also use them as case labels in a
 * switch statement.
 */
package unnamed;

/**
 * Declared final so it cannot be subclassed. No constructor is declared, so the default public one
 * exists, but an instance would hold nothing; every member is read statically as ViewIds.name.
 */
public final class ViewIds
{
    /**
     * The fields are declared mostly in alphabetical order by name, which is not numeric order, so
     * fields that sit next to each other in the source usually do not hold neighbouring numbers;
     * look a constant up by name, never by its position or by an offset from another field.
     */
    public static final int aboutBtn = 2131100034;

    public static final int accepted_icon = 2131099946;

    /**
     * action_settings (2131100080) caps a consecutive run with banner (2131100068), ivPicDialog
     * (2131100069), strategy (2131100070), the home-button group from 2131100071 to 2131100076,
     * more (2131100077), qaPager (2131100078) and qaIndicator (2131100079).
     */
    public static final int action_settings = 2131100080;

    /**
     * alignBounds (2131099650) and alignMargins (2131099651) come directly after horizontal
     * (2131099648) and vertical (2131099649), which are declared much further down; the run
     * continues through top, bottom, left, right and the center, fill and clip constants to end at
     * 2131099665.
     */
    public static final int alignBounds = 2131099650;

    public static final int alignMargins = 2131099651;

    public static final int answer = 2131099943;

    public static final int author = 2131099955;

    public static final int banner = 2131100068;

    /**
     * both (2131099675) sits inside a consecutive run: disabled 2131099672, pullFromStart
     * 2131099673, pullFromEnd 2131099674, then both, manualOnly 2131099676, pullDownFromTop
     * 2131099677 and pullUpFromBottom 2131099678.
     */
    public static final int both = 2131099675;

    public static final int bottom = 2131099653;

    public static final int bottomarea = 2131099854;

    public static final int btnAttention = 2131099906;

    public static final int btnBack = 2131099894;

    public static final int btnCancel = 2131099712;

    public static final int btnCollection = 2131100029;

    public static final int btnDelete = 2131099704;

    public static final int btnFoword = 2131099895;

    public static final int btnHaoPing = 2131099871;

    public static final int btnOK = 2131099711;

    public static final int btnRefresh = 2131099896;

    public static final int btnRight = 2131099820;

    public static final int btnToTop = 2131099688;

    public static final int btnWanbaShop = 2131099926;

    public static final int btnXunZhang = 2131099891;

    public static final int btnZhaoMu = 2131099872;

    public static final int carmaer = 2131099856;

    public static final int cancel = 2131099852;

    public static final int cbDelete = 2131099766;

    public static final int cbSelect = 2131099949;

    public static final int center = 2131099660;

    public static final int center_horizontal = 2131099658;

    public static final int center_vertical = 2131099656;

    public static final int clip_horizontal = 2131099663;

    public static final int clip_vertical = 2131099662;

    public static final int comment = 2131099947;

    public static final int comment_icon = 2131099948;

    public static final int ctlPullRefreshListView = 2131100001;

    public static final int disabled = 2131099672;

    public static final int duration = 2131099982;

    public static final int edtContent = 2131099714;

    public static final int edtNickName = 2131099795;

    public static final int edtQQ = 2131099873;

    public static final int edtSex = 2131099797;

    public static final int edtSign = 2131099802;

    public static final int end = 2131099665;

    public static final int etAccount = 2131100009;

    public static final int etComment = 2131099885;

    public static final int etConfirmPassword = 2131099789;

    public static final int etEmail = 2131099781;

    public static final int etFeedbackContent = 2131099791;

    public static final int etFeedbackQQ = 2131099792;

    public static final int etInfo = 2131100018;

    public static final int etInput = 2131099731;

    /**
     * etNickName (2131100016), edtNickName (2131099795) and tvNickName (2131099691) are three
     * separate constants with different values; code that uses one name gets a different number
     * from the other two.
     */
    public static final int etNickName = 2131100016;

    public static final int etPassword = 2131099784;

    /**
     * etSearch (2131099879) and etSeatch (2131099900) are separate fields with different values,
     * so one cannot stand in for the other.
     */
    public static final int etSearch = 2131099879;

    public static final int etSeatch = 2131099900;

    public static final int fl_inner = 2131100023;

    public static final int fill = 2131099661;

    public static final int fill_horizontal = 2131099659;

    public static final int fill_vertical = 2131099657;

    public static final int flContent = 2131099710;

    public static final int flHead = 2131099685;

    public static final int flip = 2131099680;

    public static final int fullscreen = 2131099671;

    public static final int function = 2131099992;

    public static final int glGames = 2131099915;

    public static final int gridview = 2131099682;

    public static final int headView = 2131099734;

    public static final int home = 2131099886;

    public static final int homeBtn = 2131100028;

    public static final int home_banner = 2131099991;

    public static final int home_qa = 2131099993;

    public static final int horizontal = 2131099648;

    public static final int hsvHost = 2131100020;

    public static final int hvAvatar = 2131099889;

    /**
     * hvUserHead (2131099908) and ivUserHead (2131100035) differ in value.
     */
    public static final int hvUserHead = 2131099908;

    public static final int icon = 2131099966;

    public static final int indicator = 2131099849;

    public static final int inputbar = 2131099876;

    public static final int inputtext = 2131099858;

    public static final int ivAccepted = 2131099970;

    public static final int ivAdd = 2131099907;

    public static final int ivAddHint = 2131099724;

    public static final int ivArrow = 2131099925;

    public static final int ivAvatar = 2131099941;

    public static final int ivBack = 2131099815;

    public static final int ivBg = 2131099974;

    public static final int ivCaiNa = 2131099742;

    public static final int ivClose = 2131099768;

    public static final int ivCollect = 2131099934;

    public static final int ivComment = 2131099939;

    public static final int ivConfirmPassword = 2131099788;

    public static final int ivDelete = 2131099901;

    public static final int ivDone = 2131099897;

    public static final int ivEdit = 2131099913;

    public static final int ivEmail = 2131099780;

    public static final int ivEmpty = 2131099883;

    public static final int ivGameIcon = 2131099905;

    public static final int ivGender = 2131099910;

    public static final int ivGood = 2131099936;

    public static final int ivHead = 2131099686;

    public static final int ivHeadFlag = 2131099727;

    public static final int ivHomeBtnOne = 2131100072;

    public static final int ivHomeBtnTwo = 2131100075;

    public static final int ivIcon = 2131099805;

    public static final int ivIconRight = 2131099755;

    /**
     * The image and delete constants interleave: ivImage1 2131099717, ivImageDel1 2131099718,
     * ivImage2 2131099719, ivImageDel2 2131099720, ivImage3 2131099721, ivImageDel3 2131099722.
     * The delete value for slot n is one above its image, and consecutive images are two apart.
     */
    public static final int ivImage1 = 2131099717;

    public static final int ivImage2 = 2131099719;

    public static final int ivImage3 = 2131099721;

    public static final int ivImageDel1 = 2131099718;

    public static final int ivImageDel2 = 2131099720;

    public static final int ivImageDel3 = 2131099722;

    public static final int ivImg = 2131099706;

    public static final int ivJianTou = 2131099919;

    public static final int ivLine = 2131100000;

    public static final int ivLoading = 2131099767;

    public static final int ivLogo = 2131099816;

    public static final int ivLogoAbout = 2131099869;

    public static final int ivLook = 2131099975;

    public static final int ivLoveBad = 2131099699;

    public static final int ivLoveComment = 2131099702;

    /**
     * The Love constants form three-value groups in the order ll, iv, tv: llLoveGood, ivLoveGood
     * and tvLoveGood are 2131099695 to 2131099697. The LoveBad group takes 2131099698 to
     * 2131099700, and the LoveComment group 2131099701 to 2131099703.
     */
    public static final int ivLoveGood = 2131099696;

    public static final int ivMore = 2131099743;

    public static final int ivNan = 2131100012;

    public static final int ivNv = 2131100014;

    public static final int ivPassword = 2131099783;

    public static final int ivPhoto = 2131099935;

    public static final int ivPic = 2131099730;

    public static final int ivPicDialog = 2131100069;

    public static final int ivPlay = 2131099980;

    public static final int ivPostBottom = 2131099733;

    public static final int ivPostFirst = 2131099751;

    public static final int ivPostSecond = 2131099752;

    /**
     * ivPostFirst (2131099751), ivPostSecond (2131099752) and ivPostThred (2131099753) are
     * consecutive values.
     */
    public static final int ivPostThred = 2131099753;

    public static final int ivPreview = 2131099977;

    public static final int ivQQ = 2131100006;

    public static final int ivRegister = 2131099772;

    public static final int ivReply = 2131099953;

    public static final int ivRight = 2131099818;

    public static final int ivSelect = 2131099758;

    public static final int ivSelected = 2131099967;

    public static final int ivSex = 2131099690;

    public static final int ivShare = 2131099933;

    public static final int ivSignin = 2131100045;

    public static final int ivSlidingMenuBBS = 2131100044;

    public static final int ivSplash = 2131100042;

    public static final int ivStatus = 2131099890;

    public static final int ivSupport = 2131099932;

    public static final int ivUserHead = 2131100035;

    public static final int ivView = 2131099937;

    public static final int ivWeixin = 2131100008;

    public static final int juniorBtn = 2131100030;

    public static final int left = 2131099654;

    public static final int line = 2131099716;

    public static final int listTitle = 2131099995;

    public static final int listView = 2131099888;

    public static final int llAsk = 2131099902;

    public static final int llChildren = 2131099954;

    public static final int llEditBar = 2131099884;

    /**
     * llFloorInfo (2131099735), tvFloorUser (2131099736), tvFloorNum (2131099737), tvZanNum
     * (2131099738), rlPostContent (2131099739), tvPostContent (2131099740) and postPics
     * (2131099741) form one consecutive run, though the source declares them far apart.
     */
    public static final int llFloorInfo = 2131099735;

    public static final int llInputAccount = 2131100003;

    public static final int llLoveBad = 2131099698;

    public static final int llRecoGrid = 2131099898;

    public static final int llSearch = 2131099878;

    /**
     * llAccount (2131099687) is declared after llSearch, out of the alphabetical order around it.
     * Of the three that follow, llAccountAdd is declared first but holds 2131099998, while
     * llAccountButton holds the lower 2131099997 and llAccountMe 2131099999.
     */
    public static final int llAccount = 2131099687;

    public static final int llAccountAdd = 2131099998;

    public static final int llAccountButton = 2131099997;

    public static final int llAccountMe = 2131099999;

    /**
     * llHomeBtnOne, ivHomeBtnOne and tvHomeBtnOne take 2131100071, 2131100072 and 2131100073. The
     * Two group repeats the ll, iv, tv order at 2131100074 to 2131100076.
     */
    public static final int llHomeBtnOne = 2131100071;

    public static final int llHomeBtnTwo = 2131100074;

    public static final int llHost = 2131100021;

    public static final int llLogo = 2131099814;

    public static final int llLoveGood = 2131099695;

    public static final int llLoveComment = 2131099701;

    public static final int llNan = 2131100011;

    public static final int llNv = 2131100013;

    public static final int llQQ = 2131100005;

    public static final int llWeixin = 2131100007;

    public static final int lvCollections = 2131099882;

    public static final int lvResults = 2131099904;

    public static final int manualOnly = 2131099676;

    public static final int margin = 2131099670;

    public static final int medal_layout = 2131099927;

    public static final int more = 2131100077;

    public static final int none = 2131099667;

    public static final int pager = 2131099887;

    public static final int photo = 2131099855;

    public static final int plComments = 2131099877;

    public static final int plRefresh = 2131099732;

    public static final int play_count = 2131099983;

    public static final int play_icon = 2131099984;

    public static final int postPics = 2131099741;

    public static final int preview_pic = 2131099961;

    public static final int preview_text = 2131099962;

    public static final int progressBarRating = 2131099921;

    public static final int pullDownFromTop = 2131099677;

    public static final int pullFromEnd = 2131099674;

    public static final int pullFromStart = 2131099673;

    public static final int pullListView = 2131099880;

    public static final int pullRefreshView = 2131099756;

    public static final int pullUpFromBottom = 2131099678;

    /**
     * pull_to_refresh_image (2131100024) and pull_to_refresh_progress (2131100025) are followed by
     * pull_to_refresh_text at 2131100026 and pull_to_refresh_sub_text at 2131100027, the reverse
     * of the order in which those last two are declared.
     */
    public static final int pull_to_refresh_image = 2131100024;

    public static final int pull_to_refresh_progress = 2131100025;

    public static final int pull_to_refresh_sub_text = 2131100027;

    public static final int pull_to_refresh_text = 2131100026;

    /**
     * qaIndicator is declared before qaPager, yet its value 2131100079 is one above qaPager's
     * 2131100078.
     */
    public static final int qaIndicator = 2131100079;

    public static final int qaPager = 2131100078;

    /**
     * qq (2131099769), sina (2131099770) and wanba (2131099771) are consecutive, and ivRegister
     * takes 2131099772. The share_ constants then run from share_wanba at 2131099773 through
     * share_weixin, share_pengyouquan, share_qqzone and share_weibo to share_more at 2131099778,
     * with tvCancel at 2131099779.
     */
    public static final int qq = 2131099769;

    public static final int question = 2131099942;

    public static final int rbFemale = 2131099800;

    public static final int rbMale = 2131099799;

    public static final int recommendArticle = 2131099994;

    public static final int recommendBtn = 2131100032;

    public static final int recommend_content = 2131099969;

    public static final int recommended_icon = 2131099945;

    public static final int rgAccount = 2131100004;

    public static final int rgSex = 2131099798;

    public static final int right = 2131099655;

    public static final int rl = 2131099705;

    public static final int rlApplyZhuanJia = 2131099754;

    public static final int rlBottom = 2131099893;

    public static final int rlChangeHead = 2131099793;

    public static final int rlHost = 2131100019;

    public static final int rlInvite = 2131099723;

    public static final int rlMiddle = 2131099745;

    public static final int rlPaiHang = 2131099759;

    public static final int rlPostContent = 2131099739;

    public static final int rlPostSend = 2131099729;

    public static final int rlRating = 2131099916;

    public static final int rlTitleBar = 2131100043;

    public static final int rlTop = 2131099713;

    public static final int rlVideoInfo = 2131099950;

    public static final int rlWanbaDan = 2131099922;

    public static final int rotate = 2131099679;

    public static final int saveDraft = 2131099857;

    public static final int scrollview = 2131099684;

    public static final int selected_view = 2131099681;

    public static final int seniorBtn = 2131100031;

    public static final int share_more = 2131099778;

    public static final int share_pengyouquan = 2131099775;

    public static final int share_qqzone = 2131099776;

    public static final int share_wanba = 2131099773;

    public static final int share_weibo = 2131099777;

    public static final int share_weixin = 2131099774;

    public static final int sina = 2131099770;

    public static final int slidingmenumain = 2131100041;

    public static final int start = 2131099664;

    public static final int strategy = 2131100070;

    public static final int stroke = 2131099666;

    public static final int suggestionBtn = 2131100033;

    public static final int support = 2131099960;

    public static final int support_icon = 2131099959;

    public static final int time = 2131099958;

    public static final int title = 2131099817;

    public static final int titleBar = 2131099874;

    public static final int top = 2131099652;

    public static final int toparea = 2131099851;

    public static final int triangle = 2131099668;

    public static final int tvAccount = 2131099689;

    public static final int tvAsk = 2131099903;

    public static final int tvAuthTitle = 2131099928;

    public static final int tvAuthenticate = 2131099929;

    public static final int tvAuthor = 2131099951;

    public static final int tvCaiNa = 2131099747;

    public static final int tvCaiNaNum = 2131099764;

    public static final int tvCanYu = 2131100037;

    public static final int tvChoiceSex = 2131100010;

    public static final int tvCancel = 2131099779;

    public static final int tvComment = 2131099940;

    public static final int tvContent = 2131099709;

    public static final int tvCopy = 2131099694;

    public static final int tvDelete = 2131099881;

    public static final int tvDesc = 2131099892;

    public static final int tvDesr = 2131099981;

    public static final int tvFaQi = 2131100036;

    public static final int tvFansAttention = 2131099911;

    public static final int tvFloorNum = 2131099737;

    public static final int tvFloorUser = 2131099736;

    public static final int tvFollow = 2131099968;

    public static final int tvGameName = 2131099976;

    public static final int tvHelp = 2131100040;

    public static final int tvHomeBtnOne = 2131100073;

    public static final int tvHomeBtnTwo = 2131100076;

    public static final int tvInfo = 2131099692;

    /**
     * tvInputAccount (2131100002) opens a consecutive run through llInputAccount, rgAccount, llQQ,
     * ivQQ, llWeixin, ivWeixin, etAccount, tvChoiceSex, llNan, ivNan, llNv, ivNv, tvInputNickName
     * and etNickName to etInfo at 2131100018, with tvInputInfo at 2131100017 just before it.
     */
    public static final int tvInputAccount = 2131100002;

    public static final int tvInputInfo = 2131100017;

    public static final int tvInputNickName = 2131100015;

    public static final int tvInviteNum = 2131099726;

    public static final int tvInviteZhuanJia = 2131099725;

    public static final int tvIntroduce = 2131099762;

    public static final int tvJuBao = 2131099750;

    public static final int tvKeyword = 2131099972;

    public static final int tvLevel = 2131099807;

    public static final int tvLogin = 2131099785;

    public static final int tvLogout = 2131099930;

    public static final int tvLoveBad = 2131099700;

    public static final int tvLoveComment = 2131099703;

    public static final int tvLoveGood = 2131099697;

    public static final int tvMingRen = 2131100039;

    public static final int tvMore = 2131099971;

    public static final int tvMsg = 2131099765;

    public static final int tvName = 2131099761;

    public static final int tvNickName = 2131099691;

    public static final int tvNickNameHint = 2131099794;

    public static final int tvNoContent = 2131099757;

    public static final int tvNoGame = 2131099914;

    public static final int tvPaiHang = 2131099760;

    public static final int tvPlayNum = 2131099979;

    public static final int tvPostContent = 2131099740;

    public static final int tvPostfix = 2131099973;

    public static final int tvRating = 2131099918;

    public static final int tvRatingTitle = 2131099917;

    public static final int tvRegister = 2131099790;

    public static final int tvReply = 2131099748;

    public static final int tvReplyNum = 2131099763;

    public static final int tvRight = 2131099819;

    public static final int tvSexHint = 2131099796;

    public static final int tvSignHint = 2131099801;

    public static final int tvSignature = 2131099912;

    public static final int tvSkip = 2131099899;

    public static final int tvTextNum = 2131099715;

    public static final int tvTime = 2131099693;

    public static final int tvTitle = 2131099708;

    public static final int tvType = 2131099978;

    /**
     * tvUserName (2131099909) and tvUsername (2131099952) differ only in letter case. Java names
     * are case-sensitive, so these are two distinct constants with different numbers.
     */
    public static final int tvUserName = 2131099909;

    public static final int tvUsername = 2131099952;

    public static final int tvVer = 2131099870;

    public static final int tvView = 2131099938;

    public static final int tvWanBaDou = 2131099920;

    public static final int tvWanbaDan = 2131099924;

    public static final int tvWanbaDanTitle = 2131099923;

    public static final int tvZan = 2131099749;

    public static final int tvZanNum = 2131099738;

    public static final int tvZhuanJia = 2131100038;

    public static final int type = 2131099956;

    public static final int underline = 2131099669;

    public static final int userBtn = 2131100046;

    public static final int userId = 2131099957;

    /**
     * vDivider (2131099782) is not followed directly by vDivider1 (2131099786) and vDivider2
     * (2131099787): ivPassword, etPassword and tvLogin take 2131099783 to 2131099785 in between.
     */
    public static final int vDivider = 2131099782;

    public static final int vDivider1 = 2131099786;

    public static final int vDivider2 = 2131099787;

    public static final int vTopicSpliteBottom = 2131099746;

    public static final int vTopicSpliteTop = 2131099744;

    public static final int vertical = 2131099649;

    public static final int videoAuthor = 2131099996;

    public static final int video_info = 2131099963;

    /**
     * viewPager (2131100022) and viewpager (2131099850) also differ only in case and hold
     * different numbers.
     */
    public static final int viewPager = 2131100022;

    public static final int viewpager = 2131099850;

    public static final int wanba = 2131099771;

    public static final int webview = 2131099683;

    public static final int withpic_icon = 2131099944;

    /**
     * wv (2131099728), webview (2131099683), wvVideo (2131099868), wvArticle (2131099875) and
     * wvContent (2131099931) are five separate constants, and none of them equals another.
     */
    public static final int wv = 2131099728;

    public static final int wvArticle = 2131099875;

    public static final int wvContent = 2131099931;

    public static final int wvVideo = 2131099868;
}
