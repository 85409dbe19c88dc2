/*
 * Drives the dashboards and the screens they open under Robolectric. open sets an activity up from
 * an intent, and follow takes the intent the previous screen started, checks its target and opens
 * that screen from it, so extras pass between screens as in the app. row forces a measure and
 * layout pass so a RecyclerView builds its rows, text reads one TextView, and assertChit compares
 * a dashboard's header and people grid with a Chit. The tests walk AdminActivity, both
 * DashboardActivity modes, AddChitActivity, TenderActivity and MemberSelectionActivity, and bind
 * the member and people adapters directly.
 */
package com.zaldelor.chitfund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldelor.chitfund.activity.AddChitActivity;
import com.zaldelor.chitfund.activity.AdminActivity;
import com.zaldelor.chitfund.activity.DashboardActivity;
import com.zaldelor.chitfund.activity.MemberSelectionActivity;
import com.zaldelor.chitfund.activity.TenderActivity;
import com.zaldelor.chitfund.adapter.MemberAdapter;
import com.zaldelor.chitfund.adapter.PeopleListAdapter;
import com.zaldelor.chitfund.bean.Chit;
import com.zaldelor.chitfund.bean.People;
import com.zaldelor.chitfund.common.CommonConstant;
import com.zaldelor.chitfund.dto.MemberModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Jobs 6 to 11 and 14: the dashboards, their menus and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * A null intent leaves the screen without extras, which DashboardActivity answers with the
     * sample chit.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity that the given one started last, opened from that intent. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // The intent is taken off the queue, so two screens started in a row must be followed in
        // start order; if nothing was started, next is null and the following line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    private static View row(Activity activity, int recyclerView, int position) {
        RecyclerView list = activity.findViewById(recyclerView);
        // The list is measured and laid out by hand at 1080 by 5000 pixels so its rows exist when
        // read; findViewByPosition gives null for a position outside that area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Header texts are built from the chit: durationby plus " peoples", duration plus " months",
     * and amounts through String.valueOf, so 15000 becomes "15000.0".
     */
    private static void assertChit(Activity dashboard, String title, Chit chit) {
        assertEquals(title, dashboard.getTitle().toString());
        View view = dashboard.getWindow().getDecorView();
        assertEquals(chit.getChitname(), text(view, R.id.chitnameTV));
        assertEquals(chit.getDurationby() + " peoples", text(view, R.id.noofpeopleTV));
        assertEquals(String.valueOf(chit.getChitamount()), text(view, R.id.chitamountTV));
        assertEquals(String.valueOf(chit.getAuctionamount()), text(view, R.id.auctionamountTV));
        assertEquals(chit.getPeople().getPersonname(), text(view, R.id.inchargeTV));
        assertEquals(chit.getSubinchargename(), text(view, R.id.subinchargeTV));
        assertEquals(chit.getDuration() + " months", text(view, R.id.durationTV));
        RecyclerView people = dashboard.findViewById(R.id.peopleRecyclerView);
        // The people grid has two columns, and its rows are matched to the chit's list by
        // position.
        assertEquals(2, ((GridLayoutManager) people.getLayoutManager()).getSpanCount());
        assertEquals(chit.getPeopleList().size(), people.getAdapter().getItemCount());
        for (int i = 0; i < chit.getPeopleList().size(); i++) {
            assertEquals(chit.getPeopleList().get(i).getPersonname(),
                    text(row(dashboard, R.id.peopleRecyclerView, i), R.id.peopleNameTv));
        }
    }

    private static void clickMenu(AppCompatActivity activity, int item) {
        // Goes through the options menu as a tap would, so the screen's own item handler decides
        // what starts.
        shadowOf(activity).getOptionsMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void adminShowsChitCardThatOpensItsDashboard() {
        AdminActivity admin = open(AdminActivity.class, null);
        assertEquals("Admin Dashboard", admin.getTitle().toString());
        Chit chit = CommonConstant.getChit();
        // The admin list holds only the sample chit from CommonConstant.getChit.
        assertEquals(1, ((RecyclerView) admin.findViewById(R.id.chitRecyclerView)).getAdapter().getItemCount());
        View card = row(admin, R.id.chitRecyclerView, 0);
        assertEquals(chit.getChitname(), text(card, R.id.chitnameTV));
        // Fixed strings pin how the card formats the sample chit: the count with " peoples",
        // amounts with one decimal.
        assertEquals("12 peoples", text(card, R.id.noofpeopleTV));
        assertEquals("100000.0", text(card, R.id.chitamountTV));
        assertEquals("100000.0", text(card, R.id.auctionamountTV));
        assertEquals("Imran", text(card, R.id.inchargeTV));
        assertEquals("Suresh", text(card, R.id.subinchargeTV));
        // The bar stands at 5 of 10, and the two labels repeat those numbers as text.
        ProgressBar progress = card.findViewById(R.id.progressBar);
        assertEquals(5, progress.getProgress());
        assertEquals(10, progress.getMax());
        assertEquals("5", text(card, R.id.txtProgress));
        assertEquals("10", text(card, R.id.txtMax));

        // Tapping the card area starts DashboardActivity with that chit, titled Chit Dashboard.
        card.findViewById(R.id.chitLL).performClick();
        assertChit(follow(admin, DashboardActivity.class), "Chit Dashboard", chit);
    }

    @Test
    public void dashboardWithoutExtrasShowsSampleChitAsPeopleDashboard() {
        DashboardActivity dashboard = open(DashboardActivity.class, null);
        // Without extras the title is People Dashboard and the menu item has an empty title, yet
        // the tender item still opens TenderActivity.
        assertChit(dashboard, "People Dashboard", CommonConstant.getChit());
        assertEquals("", shadowOf(dashboard).getOptionsMenu().findItem(R.id.menu_item).getTitle().toString());
        clickMenu(dashboard, R.id.tender_item);
        follow(dashboard, TenderActivity.class);
    }

    @Test
    public void adminMenuOpensAddChitAndTender() {
        AdminActivity admin = open(AdminActivity.class, null);
        // The admin menu names its items Tender and Add Chit.
        assertEquals("Tender", shadowOf(admin).getOptionsMenu().findItem(R.id.tender_item).getTitle());
        clickMenu(admin, R.id.tender_item);
        // Following the Tender intent first removes it, so the next follow sees AddChitActivity.
        follow(admin, TenderActivity.class);
        assertEquals("Add Chit", shadowOf(admin).getOptionsMenu().findItem(R.id.menu_item).getTitle());
        clickMenu(admin, R.id.menu_item);
        follow(admin, AddChitActivity.class);
    }

    private static AddChitActivity addChit() {
        AdminActivity admin = open(AdminActivity.class, null);
        clickMenu(admin, R.id.menu_item);
        AddChitActivity add = follow(admin, AddChitActivity.class);
        // values[i] goes into fields[i], in the form's order.
        String[] values = {"Pongal Chit", "20", "200000", "15000", "20", "Lakshmi", "Kumar"};
        int[] fields = {R.id.chitnameET, R.id.noofpeopleET, R.id.chitamountET, R.id.auctionamountET,
                R.id.durationET, R.id.inchargeET, R.id.subinchargeET};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) add.findViewById(fields[i])).setText(values[i]);
        }
        return add;
    }

    @Test
    public void addChitOpensItsDashboard() {
        AddChitActivity add = addChit();
        add.findViewById(R.id.saveBtn).performClick();
        assertTrue(add.isFinishing());
        // The expected chit repeats AddChitActivity's mapping: the people count into durationby,
        // both amounts as doubles, a People holding only the incharge name, and an empty people
        // list, so the new dashboard's grid has no rows.
        Chit chit = new Chit();
        chit.setChitname("Pongal Chit");
        chit.setDurationby("20");
        chit.setChitamount(200000);
        chit.setAuctionamount(15000);
        chit.setDuration("20");
        chit.setPeople(new People());
        chit.getPeople().setPersonname("Lakshmi");
        chit.setSubinchargename("Kumar");
        chit.setPeopleList(new ArrayList<People>());
        assertChit(follow(add, DashboardActivity.class), "Chit Dashboard", chit);
    }

    @Test
    public void addChitKeepsAnEmptyFieldOpen() {
        AddChitActivity add = addChit();
        EditText auction = add.findViewById(R.id.auctionamountET);
        // Only the auction field is emptied, so the check passes the three fields above it before
        // stopping here.
        auction.setText("");
        add.findViewById(R.id.saveBtn).performClick();
        // The error text is "Enter " plus the field's hint, the field takes focus, and the form
        // neither finishes nor starts a screen.
        assertEquals("Enter " + auction.getHint(), auction.getError().toString());
        assertTrue(auction.hasFocus());
        assertFalse(add.isFinishing());
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    @Test
    public void tenderListsSampleChitPeopleInAlternatingColours() {
        TenderActivity tender = open(TenderActivity.class, null);
        // Opened without extras, TenderActivity lists the sample chit's people under the title
        // Tender(May).
        assertEquals("Tender(May)", tender.getTitle().toString());
        List<People> people = CommonConstant.getChit().getPeopleList();
        assertEquals(people.size(), ((RecyclerView) tender.findViewById(R.id.tenderReclerView)).getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            View row = row(tender, R.id.tenderReclerView, i);
            // Row i shows serial i + 1, so row 0 reads "1"; the payable amount, month and ticked
            // box are the same on every row checked.
            assertEquals(String.valueOf(i + 1), text(row, R.id.snoTV));
            assertEquals(people.get(i).getPersonname(), text(row, R.id.peopleNameTv));
            assertEquals("7300", text(row, R.id.payableamountTv));
            assertEquals("1 May 2017", text(row, R.id.monthTv));
            assertTrue(((CheckBox) row.findViewById(R.id.checkBox)).isChecked());
            // Backgrounds alternate by position: even rows, such as 0, take the divider colour,
            // and odd rows, such as 1, take white.
            int colour = i % 2 == 0 ? R.color.app_divider_color : R.color.white;
            assertEquals(tender.getColor(colour),
                    ((ColorDrawable) row.findViewById(R.id.tenderLL).getBackground()).getColor());
        }
        // If the two colours were equal, the alternation check above would pass whatever the row
        // order.
        assertTrue(tender.getColor(R.color.app_divider_color) != tender.getColor(R.color.white));
        // The up item finishes the screen.
        shadowOf(tender).clickMenuItem(android.R.id.home);
        assertTrue(tender.isFinishing());
    }

    private static CheckBox box(Activity picker, int position) {
        return row(picker, R.id.rvMembers, position).findViewById(R.id.chkSelected);
    }

    @Test
    public void chitDashboardAddPeopleOpensMemberPicker() {
        // An intent carrying a chit puts the dashboard in its chit mode, whose menu item reads Add
        // People and opens the member picker.
        Intent intent = new Intent().putExtra(CommonConstant.CHIT_DETAILS, CommonConstant.getChit());
        DashboardActivity dashboard = open(DashboardActivity.class, intent);
        clickMenu(dashboard, R.id.tender_item);
        follow(dashboard, TenderActivity.class);
        assertEquals("Add People", shadowOf(dashboard).getOptionsMenu().findItem(R.id.menu_item).getTitle());
        clickMenu(dashboard, R.id.menu_item);
        MemberSelectionActivity picker = follow(dashboard, MemberSelectionActivity.class);

        assertEquals("Add Members", picker.getTitle().toString());
        RecyclerView list = picker.findViewById(R.id.rvMembers);
        // The picker lists ten members; the first reads MemberName 1 with a fixed contact number.
        assertEquals(10, list.getAdapter().getItemCount());
        View first = row(picker, R.id.rvMembers, 0);
        assertEquals("MemberName 1", text(first, R.id.txtMemberName));
        assertEquals("9898989898", text(first, R.id.txtContactNumber));
        // Rows 1 and 3 are ticked, then every row is bound again, so the ticks must survive in the
        // member data, not only in the views.
        box(picker, 1).performClick();
        box(picker, 3).performClick();
        list.getAdapter().notifyDataSetChanged();
        assertTrue(box(picker, 1).isChecked());
        assertTrue(box(picker, 3).isChecked());
        assertFalse(box(picker, 0).isChecked());
        List<MemberModel> selected = ((MemberAdapter) list.getAdapter()).getSelectedMembers();
        assertEquals(2, selected.size());
        // Selected members come back in list order, and rows 1 and 3 carry IDs 2 and 4.
        assertEquals(2, selected.get(0).getMemberID());
        assertEquals(4, selected.get(1).getMemberID());

        shadowOf(picker).clickMenuItem(android.R.id.home);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void memberAdapterReportsCheckedCount() {
        MemberSelectionActivity picker = open(MemberSelectionActivity.class, null);
        List<Integer> counts = new ArrayList<>();
        // The listener's third argument is the number of ticked members after each click,
        // collected in order.
        MemberAdapter adapter = new MemberAdapter((view, position, checked) -> counts.add(checked));
        List<MemberModel> members = new ArrayList<>();
        for (int id = 1; id <= 3; id++) {
            members.add(new MemberModel(id, "Member " + id, "900000000" + id, false));
        }
        adapter.setData(members);
        ((RecyclerView) picker.findViewById(R.id.rvMembers)).setAdapter(adapter);
        box(picker, 0).performClick();
        box(picker, 2).performClick();
        // Ticking rows 0 and 2, then row 0 again, gives counts 1, 2, 1, and the second tap on row
        // 0 clears its selected flag.
        box(picker, 0).performClick();
        assertEquals(List.of(1, 2, 1), counts);
        assertFalse(members.get(0).isSelected());
        assertTrue(members.get(2).isSelected());
    }

    @Test
    public void peopleRowsShowNameCountAndContact() {
        MemberSelectionActivity host = open(MemberSelectionActivity.class, null);
        List<People> people = CommonConstant.getChit().getPeopleList();
        PeopleListAdapter adapter = new PeopleListAdapter(host, people);
        // The adapter is driven without a RecyclerView: a plain FrameLayout parent and a direct
        // bind of position 1.
        PeopleListAdapter.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals(people.size(), adapter.getItemCount());
        assertEquals("Imran", holder.peopleNameTV.getText().toString());
        assertEquals("1", holder.noofchitTV.getText().toString());
        // The address and the phone number share one view, joined by a line break.
        assertEquals("Singapore\n600000002", holder.peopleadd_contactTV.getText().toString());
    }
}
