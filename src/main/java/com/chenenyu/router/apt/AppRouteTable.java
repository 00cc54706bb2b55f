package com.chenenyu.router.apt;

import com.app.browser.BookmarkHistoryActivity;
import com.app.browser.BrowserActivity;
import com.app.fanli.FanliActivity;
import com.app.fanli.OrderActivity;
import com.app.fanli.ProductionDetailActivity;
import com.app.redpackage.RedPackageResultActivity;
import com.app.redpackage.group.GroupActivity;
import com.app.redpackage.group.info.GroupInfoActivity;
import com.app.redpackage.group.join.GroupHotActivity;
import com.app.redpackage.group.session.GroupMessageActivity;
import com.app.redpackage.rank.GroupRankingActivity;
import com.app.ui.activity.other.AboutUsActivity;
import com.app.ui.activity.other.ContactKeFuActivity;
import com.app.ui.activity.other.FriendRankingActivity;
import com.app.ui.activity.other.LoginActivity;
import com.app.ui.activity.other.SettingActivity;
import com.app.ui.activity.other.TinyVideo1Activity;
import com.app.ui.activity.other.TinyVideo2Activity;
import com.app.ui.activity.other.TinyVideoActivity;
import com.app.ui.activity.user.BindAlipayActivity;
import com.app.ui.activity.user.BindInviteCodeActivity;
import com.app.ui.activity.user.CoinActivity;
import com.app.ui.activity.user.HighTaskActivity;
import com.app.ui.activity.user.HotActivity;
import com.app.ui.activity.user.HotPushActivity;
import com.app.ui.activity.user.MineCommentActivity;
import com.app.ui.activity.user.QuestionsActivity;
import com.app.ui.activity.user.UserCollectionActivity;
import com.app.ui.activity.user.WithdrawalRecordsActivity;
import com.app.ui.activity.user.WithdrawalsActivity;
import com.app.ui.dialog.CommentInputActivity;
import com.app.ui.dialog.RewardVideoActivity;
import com.chenenyu.router.template.RouteTable;

import java.util.Map;

public class AppRouteTable implements RouteTable {
    /**
     * The caller owns the map; this method only adds entries and never reads or removes any, so an
     * existing entry with the same key would be replaced.
     */
    @Override
    public void handle(Map<String, Class<?>> routes) {
		routes.put("mfkd://withdraw", WithdrawalsActivity.class);
		routes.put("mfkd://fanli", FanliActivity.class);
		routes.put("mfkd://high_coin", CoinActivity.class);
		routes.put("mfkd://favorite", UserCollectionActivity.class);
		routes.put("mfkd://red_package_result", RedPackageResultActivity.class);
		routes.put("mfkd://group", GroupActivity.class);
		// short_video, short_video1 and short_video2 are three separate keys, each bound to its
		// own activity class.
		routes.put("mfkd://short_video2", TinyVideo2Activity.class);
		// browser has no entry in AppTargetInterceptorsTable, so it opens without an interceptor,
		// while bookmark_history is bound to LoginInterceptor.
		routes.put("mfkd://browser", BrowserActivity.class);
		routes.put("mfkd://comment_mine", MineCommentActivity.class);
		routes.put("mfkd://hot", HotActivity.class);
		// comment_edit and reward_video lead to classes from the dialog package. Both have
		// interceptors in AppTargetInterceptorsTable: LoginInterceptor for the first and
		// RewardVideoInterceptor for the second.
		routes.put("mfkd://comment_edit", CommentInputActivity.class);
		routes.put("mfkd://production_detail", ProductionDetailActivity.class);
		routes.put("mfkd://bind_alipay", BindAlipayActivity.class);
		routes.put("mfkd://reward_video", RewardVideoActivity.class);
		routes.put("mfkd://push", HotPushActivity.class);
		routes.put("mfkd://high_task", HighTaskActivity.class);
		routes.put("mfkd://help", QuestionsActivity.class);
		routes.put("mfkd://friends", FriendRankingActivity.class);
		routes.put("mfkd://bookmark_history", BookmarkHistoryActivity.class);
		routes.put("mfkd://invite_code", BindInviteCodeActivity.class);
		routes.put("mfkd://group_message", GroupMessageActivity.class);
		routes.put("mfkd://about", AboutUsActivity.class);
		routes.put("mfkd://contact", ContactKeFuActivity.class);
		routes.put("mfkd://withdraw_record", WithdrawalRecordsActivity.class);
		routes.put("mfkd://short_video1", TinyVideo1Activity.class);
		routes.put("mfkd://group_rank", GroupRankingActivity.class);
		routes.put("mfkd://order", OrderActivity.class);
		routes.put("mfkd://short_video", TinyVideoActivity.class);
		routes.put("mfkd://setting", SettingActivity.class);
		// The login route has no target interceptor, so LoginInterceptor never runs before the
		// login screen opens.
		routes.put("mfkd://login", LoginActivity.class);
		routes.put("mfkd://group_info", GroupInfoActivity.class);
		routes.put("mfkd://group_hot", GroupHotActivity.class);
	
    }
}
