/*
 * Covers the agents' application review and the message list against the stub's applications and
 * messages. Tests open the agents screens from the main menu or by route and wait for each tab's
 * list to load. They then approve, refuse, or cancel a row through its confirmation dialog and
 * check both the toast and the status the stub stores: "1" after approval, "2" after refusal, "3"
 * after cancellation. The message test checks one listed message, then the empty-state text once
 * the stub has none.
 */
package com.nornevel.tubanongji.ui.main;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import com.nornevel.tubanongji.AppTest;
import com.nornevel.tubanongji.Host;
import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.bean.MyApplyBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import apistub.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J22 agents' applications, J23 messages. */
public class AgentTest extends AppTest {

    /**
     * get() throws NoSuchElementException when no application has that id, which fails the test at
     * the lookup.
     */
    private Store.Application application(String id) {
        return server.store.applications.stream().filter(a -> a.id.equals(id)).findFirst().get();
    }

    private MachineFrag tab(Agent2Activity screen, int position) {
        // Tabs are taken by their position in the fragment manager, so this relies on the
        // fragments being added in tab order.
        return (MachineFrag) screen.getSupportFragmentManager().getFragments().get(position);
    }

    private static void clickRow(RecyclerView list, int id) {
        // Rows arrive asynchronously, and only the first row is ever clicked.
        Host.waitUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(id).performClick();
    }

    @Test
    public void applicationsAreApprovedRefusedAndCancelled() {
        // A third application with no status joins the stub, so the pending tab starts with two
        // rows.
        Store.Application third = new Store.Application();
        third.id = "3";
        third.gid = "2";
        third.realname = "赵代理";
        third.phone = "13955556666";
        server.store.applications.add(third);
        logIn();
        MainActivity main = open("/app/MainActivity");
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_dls, 0);
        Agent2Activity agents = (Agent2Activity) Host.next();
        Host.waitUntil(() -> tab(agents, 0).adapter.getData().size() == 2);
        ((TabLayout) agents.findViewById(R.id.tablayout)).getTabAt(1).select();
        // Once the first load is done, tab 0 no longer holds its loading view.
        assertNull(tab(agents, 0).getView().findViewById(R.id.loading_text));
        RecyclerView pending = tab(agents, 0).getView().findViewById(R.id.recycler_view);

        // Approving the first pending row, application "2", leaves one pending row.
        clickRow(pending, R.id.tv_ok);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        toast("操作成功");
        assertEquals("1", application("2").status);
        Host.waitUntil(() -> tab(agents, 0).adapter.getData().size() == 1);

        // The remaining pending row is application "3"; refusing it takes a reason typed into the
        // dialog.
        clickRow(pending, R.id.tv_no);
        Dialog refuse = ShadowDialog.getLatestDialog();
        type(refuse.findViewById(R.id.tv_des), "地区重复");
        refuse.findViewById(R.id.tv_ok).performClick();
        Host.waitUntil(() -> "2".equals(application("3").status));
        assertEquals("地区重复", application("3").remark);
        // The other tabs load only when told they are visible, as the pager would tell them.
        tab(agents, 2).setUserVisibleHint(true);
        RecyclerView refused = tab(agents, 2).getView().findViewById(R.id.recycler_view);
        Host.waitUntil(() -> refused.getChildCount() > 0);
        // Refused rows show their remark.
        assertTrue(refused.getChildAt(0).findViewById(R.id.tv_remark).isShown());

        tab(agents, 1).setUserVisibleHint(true);
        // The approved tab now holds two rows; row 0 is application "1", which gets cancelled.
        Host.waitUntil(() -> tab(agents, 1).adapter.getData().size() == 2);
        clickRow(tab(agents, 1).getView().findViewById(R.id.recycler_view), R.id.tv_ok);
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        toast("取消成功");
        assertEquals("3", application("1").status);
    }

    @Test
    public void theSingleListScreenApprovesToo() {
        logIn();
        AgentActivity agents = open("/app/AgentActivity");
        RecyclerView list = agents.findViewById(R.id.recycler_view);
        Host.waitUntil(() -> list.getChildCount() > 0);
        BaseViewHolder row = (BaseViewHolder) list.getChildViewHolder(list.getChildAt(0));
        MyApplyBean.DataBean pending = agents.adapter.getData().get(0);
        // A throwaway row with status "2" checks the refused branch of the binding. The real row
        // is then put back and rebound, so the approve button must show again.
        agents.adapter.getData().set(0, new Gson().fromJson("{status:'2',pt:'1'}", MyApplyBean.DataBean.class));
        agents.adapter.bindViewHolder(row, 0);
        assertTrue(row.getView(R.id.tv_remark).isShown());
        agents.adapter.getData().set(0, pending);
        agents.adapter.bindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.getView(R.id.tv_ok).getVisibility());

        clickRow(list, R.id.tv_ok);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        toast("操作成功");
        assertEquals("1", application("2").status);
        // Approving removes the row from this single list.
        Host.waitUntil(() -> agents.adapter.getData().isEmpty());
    }

    @Test
    public void messagesAreListedAndNoneShowsTheEmptyView() {
        logIn();
        MainActivity main = open("/app/MainActivity");
        click(main, R.id.iv_message);
        MessageActivity messages = (MessageActivity) Host.next();
        Host.waitUntil(() -> messages.messageAdapter.getData().size() == 1);
        assertEquals("欢迎", messages.messageAdapter.getData().get(0).getTopic());

        // Emptying the stub's messages before reopening makes the screen show the empty text
        // instead of rows.
        server.store.messages.clear();
        MessageActivity none = open("/app/MessageActivity");
        Host.waitUntil(() -> "暂无数据".equals(text(none, R.id.loading_text)));
    }
}
