/*
 * Builds the data for a grouped, expandable menu: four localized group titles, each mapped to a
 * list of localized entry titles. A LinkedHashMap keeps the groups in insertion order (guides,
 * charts, tools, miscellaneous) even though the declared return type is HashMap. Each call reads
 * the strings from the given Context again and returns fresh lists.
 */
package de.jalrotec.SOS_WikiCalc;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class ExpandableListDataPump {
    /**
     * The Context resolves the string resources, so every title follows the device language.
     */
    public static HashMap<String, List<String>> getData(Context context) {
        LinkedHashMap<String, List<String>> expandableListDetail = new LinkedHashMap<>();

        List<String> guides = new ArrayList<>();
        guides.add(context.getString(R.string.migo));
        guides.add(context.getString(R.string.skinstitel));
        guides.add(context.getString(R.string.medallientitel));
        guides.add(context.getString(R.string.Influencertitel));
        guides.add(context.getString(R.string.reservoirtitel));
        guides.add(context.getString(R.string.heldentrainingtitel));
        guides.add(context.getString(R.string.bunkertitel));
        guides.add(context.getString(R.string.plaguetitel));
        guides.add(context.getString(R.string.hordetitel));
        guides.add(context.getString(R.string.allianceshowdowntitel));

        List<String> calculators = new ArrayList<>();
        calculators.add(context.getString(R.string.sotfcalc));
        calculators.add(context.getString(R.string.svscalc));
        calculators.add(context.getString(R.string.specialcalc));
        calculators.add(context.getString(R.string.truppenrechner));

        List<String> charts = new ArrayList<>();
        charts.add(context.getString(R.string.aircraft));
        charts.add(context.getString(R.string.eventcalender));
        charts.add(context.getString(R.string.herooverview));
        charts.add(context.getString(R.string.heroranks));
        charts.add(context.getString(R.string.herogear));
        charts.add(context.getString(R.string.plasmabuildings));
        charts.add(context.getString(R.string.t11research));
        charts.add(context.getString(R.string.chiefgear));
        charts.add(context.getString(R.string.chiefgearbadge));
        charts.add(context.getString(R.string.chieflvl));
        charts.add(context.getString(R.string.vip));
        charts.add(context.getString(R.string.gebäude));
        charts.add(context.getString(R.string.svsstage));
        charts.add(context.getString(R.string.specialeventtitel));
        // The influencer, horde and reservoir titles also appear under guides, so the same entry
        // can be reached from two groups.
        charts.add(context.getString(R.string.Influencertitel));
        charts.add(context.getString(R.string.hordetitel));
        charts.add(context.getString(R.string.reservoirtitel));

        List<String> miscellaneous = new ArrayList<>();
        miscellaneous.add(context.getString(R.string.youtube));
        miscellaneous.add(context.getString(R.string.discord));
        miscellaneous.add(context.getString(R.string.donation));
        miscellaneous.add(context.getString(R.string.share));

        // patch notes entry; this list is not added to the map
        List<String> lastchange = new ArrayList<>();
        lastchange.add(context.getString(R.string.patchnotestitle));

        // The order of these puts, not the order in which the lists were built, decides the group
        // order, so charts comes before tools. If two group titles resolved to the same string,
        // the later put would replace the earlier list but keep its position.
        expandableListDetail.put(context.getString(R.string.guides), guides);
        expandableListDetail.put(context.getString(R.string.charts), charts);
        expandableListDetail.put(context.getString(R.string.tools), calculators);
        expandableListDetail.put(context.getString(R.string.miscellaneous), miscellaneous);

        return expandableListDetail;
    }
}
