/*
 * Attaches named interceptors to target activity classes for the Router library, and every name
 * used must match a key registered in AppInterceptorTable. Each of the fifteen entries lists
 * exactly one name: RewardVideoActivity uses RewardVideoInterceptor and the other fourteen use
 * LoginInterceptor.
 */
package com.chenenyu.router.apt;

import com.app.browser.BookmarkHistoryActivity;
import com.app.fanli.FanliActivity;
import com.app.fanli.OrderActivity;
import com.app.redpackage.group.GroupActivity;
import com.app.redpackage.group.info.GroupInfoActivity;
import com.app.redpackage.rank.GroupRankingActivity;
import com.app.ui.activity.other.FriendRankingActivity;
import com.app.ui.activity.user.BindAlipayActivity;
import com.app.ui.activity.user.CoinActivity;
import com.app.ui.activity.user.MineCommentActivity;
import com.app.ui.activity.user.UserCollectionActivity;
import com.app.ui.activity.user.WithdrawalRecordsActivity;
import com.app.ui.activity.user.WithdrawalsActivity;
import com.app.ui.dialog.CommentInputActivity;
import com.app.ui.dialog.RewardVideoActivity;
import com.chenenyu.router.template.TargetInterceptorsTable;

import java.util.Map;

public class AppTargetInterceptorsTable implements TargetInterceptorsTable {
    /**
     * Keys are activity classes, not route URIs, so the interceptors apply to whichever route in
     * AppRouteTable resolves to that class. Activities not listed here open with no target
     * interceptor.
     */
    @Override
    public void handle(Map<Class<?>, String[]> table) {
        // Each value is an array of interceptor names, so one target can carry several; adding
        // another name to an array attaches another interceptor to that class.
        table.put(WithdrawalsActivity.class, new String[]{"LoginInterceptor"});
        table.put(FanliActivity.class, new String[]{"LoginInterceptor"});
        table.put(CoinActivity.class, new String[]{"LoginInterceptor"});
        table.put(UserCollectionActivity.class, new String[]{"LoginInterceptor"});
        table.put(GroupActivity.class, new String[]{"LoginInterceptor"});
        table.put(MineCommentActivity.class, new String[]{"LoginInterceptor"});
        table.put(CommentInputActivity.class, new String[]{"LoginInterceptor"});
        table.put(BindAlipayActivity.class, new String[]{"LoginInterceptor"});
        table.put(RewardVideoActivity.class, new String[]{"RewardVideoInterceptor"});
        table.put(FriendRankingActivity.class, new String[]{"LoginInterceptor"});
        table.put(BookmarkHistoryActivity.class, new String[]{"LoginInterceptor"});
        table.put(WithdrawalRecordsActivity.class, new String[]{"LoginInterceptor"});
        table.put(GroupRankingActivity.class, new String[]{"LoginInterceptor"});
        table.put(OrderActivity.class, new String[]{"LoginInterceptor"});
        table.put(GroupInfoActivity.class, new String[]{"LoginInterceptor"});
	
    }
}
