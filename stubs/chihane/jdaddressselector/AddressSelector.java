// Stand-in for JDAddressSelector (chihane.jdaddressselector.AddressSelector), written from the app's
// calls: a view (getView) with a tab per address level (province, city, county, street) over the
// list of the current level's choices from the AddressProvider. Picking a choice asks for the next
// level; when a level has no choices, or a street is picked, the listener gets the picks.
package chihane.jdaddressselector;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

public class AddressSelector {

    private static final int LEVELS = 4;
    private static final int SELECTED = Color.parseColor("#FE3A22");

    private final Context context;
    private final LinearLayout view;
    private final TextView[] tabs = new TextView[LEVELS];
    private final ListView listView;
    private final Object[] picks = new Object[LEVELS];
    @SuppressWarnings("unchecked")
    private final List<Object>[] choices = new List[LEVELS];
    private AddressProvider addressProvider;
    private OnAddressSelectedListener listener;
    private int shownLevel;
    private int request;

    public AddressSelector(Context context) {
        this.context = context;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.WHITE);
        LinearLayout tabRow = new LinearLayout(context);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < LEVELS; i++) {
            TextView tab = new TextView(context);
            tab.setPadding(pad, pad, pad, pad);
            tab.setGravity(Gravity.CENTER);
            int level = i;
            tab.setOnClickListener(v -> showLevel(level));
            tabs[i] = tab;
            tabRow.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        view.addView(tabRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        listView = new ListView(context);
        listView.setId(android.R.id.list);
        listView.setOnItemClickListener((parent, item, position, id) -> pick(shownLevel, choices[shownLevel].get(position)));
        view.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        updateTabs();
    }

    public View getView() {
        return view;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    /** Starts again from the provinces of this provider. */
    public void setAddressProvider(AddressProvider addressProvider) {
        this.addressProvider = addressProvider;
        for (int i = 0; i < LEVELS; i++) {
            picks[i] = null;
            choices[i] = null;
        }
        ask(0);
    }

    private void ask(int level) {
        if (addressProvider == null) return;
        int token = ++request;
        switch (level) {
            case 0:
                addressProvider.provideProvinces(data -> receive(0, token, data));
                break;
            case 1:
                addressProvider.provideCitiesWith(((Province) picks[0]).id, data -> receive(1, token, data));
                break;
            case 2:
                addressProvider.provideCountiesWith(((City) picks[1]).id, data -> receive(2, token, data));
                break;
            default:
                addressProvider.provideStreetsWith(((County) picks[2]).id, data -> receive(3, token, data));
        }
    }

    private void receive(int level, int token, List<?> data) {
        if (token != request) return; // an answer to an earlier question
        if ((data == null || data.isEmpty()) && level > 0) {
            done();
            return;
        }
        choices[level] = data == null ? new ArrayList<>() : new ArrayList<Object>(data);
        showLevel(level);
    }

    private void pick(int level, Object choice) {
        picks[level] = choice;
        for (int i = level + 1; i < LEVELS; i++) {
            picks[i] = null;
            choices[i] = null;
        }
        if (level == LEVELS - 1) {
            showLevel(level);
            done();
        } else {
            updateTabs();
            ask(level + 1);
        }
    }

    private void done() {
        updateTabs();
        if (listener != null) {
            listener.onAddressSelected((Province) picks[0], (City) picks[1], (County) picks[2], (Street) picks[3]);
        }
    }

    private void showLevel(int level) {
        if (choices[level] == null) return;
        shownLevel = level;
        List<String> names = new ArrayList<>();
        for (Object choice : choices[level]) names.add(nameOf(choice));
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < LEVELS; i++) {
            boolean shown = choices[i] != null;
            tabs[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            tabs[i].setText(picks[i] != null ? nameOf(picks[i]) : "请选择");
            // The tabs here only change colour: no indicator slides under the picked tab and no
            // progress bar shows while a level's choices load, both of which JDAddressSelector
            // has.
            tabs[i].setTextColor(i == shownLevel ? SELECTED : Color.DKGRAY);
        }
        if (choices[0] == null) {
            tabs[0].setVisibility(View.VISIBLE);
        }
    }

    private static String nameOf(Object choice) {
        if (choice instanceof Province) return ((Province) choice).name;
        if (choice instanceof City) return ((City) choice).name;
        if (choice instanceof County) return ((County) choice).name;
        if (choice instanceof Street) return ((Street) choice).name;
        return String.valueOf(choice);
    }
}
