/*
 * Feeds an ExpandableListView with posts grouped under date keys: _str_array orders the groups and
 * listDataChild maps each key to that group's rows. getGroupView rewrites the key from
 * year-month-day to day/month/year and clears the per-type header markers kept in the shared
 * GlobalClass. getChildView then binds each post, choosing the icon, the header text with a count
 * of that type in the group, and the separator indent from the post's media title. ChildViewData
 * is a public binder for an existing holder that decides headers from those markers, so its result
 * depends on the group header being bound first and on rows being bound top to bottom. Row taps go
 * to the HomeItemInterface, and opening a row's swipe copies its caption to the clipboard and
 * shows a one-button dialog.
 */
package com.welvimex.www.Adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Model_class.InfluencerPostList;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;
import com.daimajia.swipe.SwipeLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Adapter for an expandable list where each group is one day's key and its children are that day's
 * influencer posts. Within a group, the first child of each media type shows a header with
 * that type's icon and post count. Later children of the same type hide the header and indent the
 * separator line.
 */
public  class PostExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Both SimpleDateFormat instances in setDate take this locale, so parsing the key and writing
     * the displayed date follow English conventions whatever the device's default locale is.
     */
    Locale locale = new Locale("en");
    /**
     * This is a single flag shared by every row, so only one caption dialog can be open at a time.
     * It is set when a row's swipe opens and cleared by the dialog's callback (Back can't close it).
     */
    public boolean isSwipe = false;
    /**
     * Maps each group key from _str_array to that group's rows in display order. Every key in
     * _str_array must be present here, because getChildrenCount, getChild and every type count
     * call size() or get() on the lookup result with no null check. The adapter keeps the caller's
     * map reference, so it reads whatever the map holds at bind time.
     */
    HashMap<String, List<InfluencerPostList.InfluencerPostList_data.InfluencerPostList_today>> listDataChild;
    /**
     * Used only to show the caption dialog from the swipe listeners.
     */
    FragmentManager fragmanager;
    /**
     * The FragmentActivity from the constructor, held as Activity. It is used to inflate rows,
     * read string resources and reach the clipboard service.
     */
    private Activity _context;
    /**
     * Group keys in display order, so group position n shows key n. setDate expects each key to
     * start with a yyyy-MM-dd date, and each key must also be a key of listDataChild.
     */
    private List<String> _str_array;
    /**
     * Shared object holding the per-type header markers that getGroupView clears and the binders
     * write, plus the helpers getValue and getTimeArabicEnglish. Because the markers live there,
     * other code holding the same GlobalClass sees and can change them between binds.
     */
    private GlobalClass _globalClass;
    private ArrayList<Integer> mainCountArray;
    /**
     * Receives row taps. The adapter calls homeitem with the key "InfluencerPostDetail", a fresh
     * MainData carrying only the post id, and null as the third argument.
     */
    HomeItemInterface homeItemInterface;

    /**
     * Stores every argument as given, with no copies and no checks. A null group list or map first
     * fails at the list's first getGroupCount or getChildrenCount call, not here.
     */
    public PostExpandableListAdapter(HomeItemInterface homeItemInterface, FragmentManager fragmanager, GlobalClass _globalClass, FragmentActivity activity, List<String> str_array, HashMap<String, List<InfluencerPostList.InfluencerPostList_data.InfluencerPostList_today>> _listDataChild) {
        this._context = activity;
        this._str_array = str_array;
        this._globalClass = _globalClass;
        this.listDataChild = _listDataChild;
        this.fragmanager = fragmanager;
        this.homeItemInterface = homeItemInterface;

    }

    @Override
    public int getGroupCount() {
        // The group count is the number of keys, so an empty _str_array gives an empty list.
        return this._str_array.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The log repeats the map lookup, so a key with no mapped list throws here, before the
        // return is reached.
        Log.e("getChildrenCount", "getChildrenCount " + listDataChild.get(_str_array.get(groupPosition)).size());
        // An empty row list gives a group header with no rows under it.
        return this.listDataChild.get(this._str_array.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the raw key; the dd/MM/yyyy text exists only in the header view, built by
        // setDate.
        return this._str_array.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        Log.e("getChild", "getChild " + this.listDataChild.get(this._str_array.get(groupPosition)).get(childPosititon) + "");
        // Returned as Object; getChildView casts it back to InfluencerPostList_today.
        // childPosititon must lie inside the group's list or List.get throws.
        return this.listDataChild.get(this._str_array.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // A group's id is its position, so ids shift when groups are inserted, removed or
        // reordered.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group, so an id alone doesn't tell rows of different
        // groups apart; it names a row only together with its group position.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Matches the position-based ids above: the list is told not to match groups or rows
        // across data changes by id.
        return false;
    }

    /**
     * Converts a key from yyyy-MM-dd to dd/MM/yyyy by parsing it into a Date and formatting that
     * Date again. The same calendar day comes out with its parts reordered to day, month, year and
     * joined by slashes.
     */
    public String setDate(String str_date) {
        String outputPattern = "dd/MM/yyyy";

        // SimpleDateFormat is lenient by default and DateFormat.parse(String) need not consume the
        // whole text. So anything after the date part, such as a time, is ignored, and an
        // out-of-range month such as 13 rolls over into the next year instead of failing.
        SimpleDateFormat inputformat = new SimpleDateFormat("yyyy-MM-dd",locale);
        SimpleDateFormat outputformat1 = new SimpleDateFormat(outputPattern,locale);

        // Stays null unless the parse below succeeds.
        Date date = null;
        String str = null;


        // parse throws ParseException when the text doesn't begin with a date in the input
        // pattern. The catch only prints the stack trace, and execution carries on to the format
        // call.
        try {
            date = inputformat.parse(str_date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The output pattern gives a zero-padded two-digit day and month and a four-digit year,
        // separated by '/'.
        str = outputformat1.format(date);
        return str;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Group objects are the String keys, so this cast holds; the displayed title is the
        // reformatted key.
        String title = (String) getGroup(groupPosition);
        title = setDate(title);
        // Clears every marker whenever a group header is bound. getChildView decides headers by
        // the rows above each row; ChildViewData still goes by these markers.
        _globalClass.str_medianame1 = "";
        _globalClass.str_instamedianame1 = "";
        _globalClass.str_snapmedianame1 = "";
        _globalClass.str_youtubemedianame1 = "";
        _globalClass.str_websitemedianame1 = "";
        _globalClass.str_eventcovermedianame1 = "";
        _globalClass.str_eventhostmedianame1 = "";
        _globalClass.str_packageonemedianame1 = "";
        _globalClass.str_packagetwomedianame1 = "";

        Log.e("totalsize", "totalsize");
        GroupViewHolder holder;
        //header
        if (convertView == null) {

            LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.raw_group_title, null);

            // The holder caches the date TextView once; the tag lets later binds of this view skip
            // the lookup.
            holder = new GroupViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            // A recycled view handed back for a group is expected to carry the GroupViewHolder set
            // when it was inflated above.
            holder = (GroupViewHolder) convertView.getTag();
        }

        // Only the title is set; isExpanded is not read, so the header looks the same open or
        // closed.
        holder.lblListHeader.setText(title);


        return convertView;
    }

    /**
     * Holds the txt_date TextView of a group header. As a non-static inner class, each instance
     * also holds a reference to the adapter.
     */
    public final class GroupViewHolder {
        TextView lblListHeader;

        public GroupViewHolder(View root) {
            lblListHeader = (TextView) root.findViewById(R.id.txt_date);
        }
    }

    /**
     * True when a row above this one in its group has the same media type, so that row carries the
     * type's header. Rows are bound in any order while the list scrolls; this reads their order.
     * UpcomingPostExpandableListAdapter decides its headers with it too.
     */
    static boolean typeShownAbove(List<InfluencerPostList.InfluencerPostList_data.InfluencerPostList_today> rows, int childPosition, String type) {
        // Scans only the rows before childPosition. For rows Instagram, Twitter, Instagram and
        // type "Instagram", position 2 finds a match at i = 0 and returns true. Position 0 runs no
        // loop and returns false.
        for (int i = 0; i < childPosition; i++) {
            // Trimming and ignoring case is the same test the getChildView branches use to pick a
            // type, so a row counts here exactly when a branch would pick it as that type. The
            // work grows with the row's position in the group.
            if (rows.get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(type)) {
                return true;
            }
        }
        // Reached by the first row of its type in the group, which then shows the header.
        return false;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // This post is captured by the click and swipe listeners created below, so each bind's
        // listeners act on the post bound at that time, not on an older one.
        final InfluencerPostList.InfluencerPostList_data.InfluencerPostList_today upcoming_post = (InfluencerPostList.InfluencerPostList_data.InfluencerPostList_today) getChild(groupPosition, childPosition);

        Log.e("gsdfdf", "sadfsdf");

        ChildViewHolder holder;

        // raw_postlist is inflated only when the list offers no recycled row. A recycled row keeps
        // its holder and every value the previous bind set, which is why each branch below sets
        // visibility, text and separator again.
        if (convertView == null) {

            LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.raw_postlist, null);

            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);

        } else {

            // The holder of a recycled row still holds, in swipeListener, the listener added by
            // the row's previous bind.
            holder = (ChildViewHolder) convertView.getTag();
        }


        // The show mode is set again on every bind; in PullOut mode the hidden bottom view is
        // pulled out alongside the sliding surface.
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);

        // setOnClickListener replaces the previous bind's listener, so a recycled row opens the
        // post it now shows.
        holder.ll_fullraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainData mainData = new MainData();
                // Only PostId is set on the new MainData; its other fields keep whatever defaults
                // MainData gives them.
                mainData.PostId = upcoming_post.id;
                homeItemInterface.homeitem("InfluencerPostDetail", mainData, null);

                Log.e("id", "id is ==== " + upcoming_post.id);


            }
        });

        // SwipeLayout keeps a list of listeners, so the listener from this view's previous bind
        // must be removed before a new one is added. Without this, a recycled row would gather one
        // listener per past bind, and a single swipe would copy and show the captions of older
        // posts too.
        holder.swipeLayout.removeSwipeListener(holder.swipeListener);
        // The new listener is stored in the holder so the next bind of this view can find and
        // remove it.
        holder.swipeListener = new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {
            }

            @Override
            public void onOpen(SwipeLayout layout) {
                Log.e("onOpen", "onOpen");

                // While a dialog from any row is up, opening a row does nothing here: no copy, no
                // dialog, and the row is left open.
                if (!isSwipe) {
                    Log.e("inneronOpen", "inneronOpen");
                    isSwipe = true;

                    String str_msg = "";
                    // An empty or spaces-only caption chooses the nocaptionprovided message. The
                    // clipboard is still set below, holding the caption as it is.
                    if (upcoming_post.v_caption.trim().equalsIgnoreCase("")) {
                        str_msg = _context.getString(R.string.nocaptionprovided);
                    } else {
                        // The message is the captioncopiedtoclipboard string, one space, then the
                        // untrimmed caption.
                        str_msg = _context.getString(R.string.captioncopiedtoclipboard) + " " + upcoming_post.v_caption;
                    }

                    // The clip's label is "text". The copy happens on every open that passes the
                    // isSwipe check, not on the copy-caption tap.
                    ClipData clip = ClipData.newPlainText("text", "" + upcoming_post.v_caption);
                    ClipboardManager clipboard = (ClipboardManager) _context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(clip);

                    // The callback resets isSwipe whatever str_input holds, so any answer from the
                    // dialog lets the next swipe show a dialog again.
                    SingleButtonFragment newFragment = new SingleButtonFragment(str_msg, new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str_input) {
                            isSwipe = false;
                        }
                    });

                    newFragment.setCancelable(false);
                    // Shown through the adapter's FragmentManager with an empty tag. The isSwipe
                    // check above keeps a second dialog from being added while this one is up.
                    newFragment.show(fragmanager, "");

                }

            }

            // Closing a row leaves isSwipe as it is; only the dialog callback clears it.
            @Override
            public void onClose(SwipeLayout layout) {
            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
                // Releasing a drag only logs; whether the row opens after release is left to
                // SwipeLayout.
                Log.e("onHandRelease", "onHandRelease");
            }

            @Override
            public void onStartClose(SwipeLayout layout) {

            }
        };
        holder.swipeLayout.addSwipeListener(holder.swipeListener);

        // A final local is needed for the anonymous listener to reach this bind's holder.
        final ChildViewHolder swipeHolder = holder;
        // The copy-caption area only closes the row; the caption was already copied in onOpen when
        // the row opened.
        holder.ll_copycaption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                swipeHolder.swipeLayout.close();
            }
        });

        // Separator for rows that hide their header: full width, height from getValue(1), centred,
        // and a left margin of getValue(30) that indents the line.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, _globalClass.getValue(1));
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        params.setMargins(_globalClass.getValue(30), 0, 0, 0);

        // Separator for rows that show their header: the same line with no margin. New
        // LayoutParams objects are built on every bind, so no two rows share an instance.
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, _globalClass.getValue(1));
        params1.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        params1.setMargins(0, 0, 0, 0);

        // The branch chain picks the type from internet_media.v_title, trimmed and compared
        // without case. A title matching no branch leaves the header, texts and separator of a
        // recycled row as the previous bind set them.
        if (upcoming_post.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Twitter")) {


            // Twitter shows its header only at child position 0; a Twitter row at any later
            // position hides it, whether or not a Twitter row sits above it. For rows Instagram,
            // Twitter, Twitter, neither Twitter row shows a header.
            if (childPosition == 0) {
                holder.ll_header.setVisibility(View.VISIBLE);

                // Counts every Twitter row in the group, this one included. For rows Twitter,
                // Instagram, Twitter the count is 2 and the header reads "Twitter (2)".
                int twittercount = 0;
                for (int i = 0; i < listDataChild.get(_str_array.get(groupPosition)).size(); i++) {
                    if (listDataChild.get(_str_array.get(groupPosition)).get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Twitter")) {
                        twittercount = twittercount + 1;
                    }
                }

                // Sets the Twitter marker. ChildViewData reads it to hide later Twitter headers;
                // getChildView doesn't read it.
                _globalClass.str_medianame1 = upcoming_post.sub_internet_media_master.internet_media.v_title;
                // The header prints the server title untrimmed, so any spacing or case in it shows
                // in the text, unlike the comparisons above.
                holder.txt_header.setText(_globalClass.str_medianame1 + " (" + twittercount + ")");
                // Reads "<sub-media title> for the <company name>", built from the post's nested
                // objects.
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                // The location label, a slash and a space, then the project's location text.
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
                // The icon is set only where the header shows, so a row that hides its header
                // keeps whatever icon its view had before.
                holder.img_icon.setImageResource(R.drawable.icon_blue_twitter);


                // The row that opens a type's section gets the unindented separator.
                holder.viewHeaderLine.setLayoutParams(params1);
            } else {
                // A later Twitter row hides the header and indents its separator, so it reads as
                // part of the section above.
                holder.ll_header.setVisibility(View.GONE);
                holder.viewHeaderLine.setLayoutParams(params);
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
            }

        } else if (upcoming_post.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Instagram")) {
            // An Instagram row above this one in its group carries the header, so this row hides
            // its header.
            if (typeShownAbove(listDataChild.get(_str_array.get(groupPosition)), childPosition, "Instagram")) {
                // A repeat Instagram row gets no header, no icon and no count; only its own texts
                // and the indented separator change.
                holder.ll_header.setVisibility(View.GONE);
                holder.viewHeaderLine.setLayoutParams(params);
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
            } else {
                // The first Instagram row in the group shows the header, whatever its position.
                holder.ll_header.setVisibility(View.VISIBLE);


                // Counts every Instagram row in the group, this one included. For rows Twitter,
                // Instagram, Instagram, position 1 shows "Instagram (2)" and position 2 hides its
                // header.
                int instacount = 0;
                for (int i = 0; i < listDataChild.get(_str_array.get(groupPosition)).size(); i++) {
                    if (listDataChild.get(_str_array.get(groupPosition)).get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Instagram")) {
                        instacount = instacount + 1;
                    }
                }

                // The marker holds the server's title for the header text.
                _globalClass.str_instamedianame1 = upcoming_post.sub_internet_media_master.internet_media.v_title;

                holder.txt_header.setText(_globalClass.str_instamedianame1 + " (" + instacount + ")");
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
                // Only the header branch sets the Instagram icon.
                holder.img_icon.setImageResource(R.drawable.icon_blue_instagram);

                holder.viewHeaderLine.setLayoutParams(params1);
            }


        } else if (upcoming_post.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Snapchat")) {
            // Same first-of-its-type rule as Instagram, for Snapchat.
            if (typeShownAbove(listDataChild.get(_str_array.get(groupPosition)), childPosition, "Snapchat")) {
                // A Snapchat row with a Snapchat row above it joins that section: header hidden,
                // separator indented.
                holder.ll_header.setVisibility(View.GONE);
                holder.viewHeaderLine.setLayoutParams(params);
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
            } else {
                holder.ll_header.setVisibility(View.VISIBLE);

                // Counts Snapchat rows in the whole group, including rows below this one, so the
                // count is the section size. For rows Snapchat, Youtube, Snapchat the header reads
                // "Snapchat (2)".
                int snapcount = 0;
                for (int i = 0; i < listDataChild.get(_str_array.get(groupPosition)).size(); i++) {
                    if (listDataChild.get(_str_array.get(groupPosition)).get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Snapchat")) {
                        snapcount = snapcount + 1;
                    }
                }

                // Records the Snapchat title for ChildViewData's header decision.
                _globalClass.str_snapmedianame1 = upcoming_post.sub_internet_media_master.internet_media.v_title;
                holder.txt_header.setText(_globalClass.str_snapmedianame1 + " (" + snapcount + ")");
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
                holder.img_icon.setImageResource(R.drawable.icon_blue_snapchat);

                holder.viewHeaderLine.setLayoutParams(params1);
            }
        } else if (upcoming_post.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Youtube")) {
            // Same first-of-its-type rule as Instagram, for Youtube.
            if (typeShownAbove(listDataChild.get(_str_array.get(groupPosition)), childPosition, "Youtube")) {
                // A repeat Youtube row hides its header and indents its separator.
                holder.ll_header.setVisibility(View.GONE);
                holder.viewHeaderLine.setLayoutParams(params);

                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
            } else {
                holder.ll_header.setVisibility(View.VISIBLE);

                // Counts the Youtube rows of the whole group. One Youtube row among five gives
                // "Youtube (1)".
                int youtubecount = 0;
                for (int i = 0; i < listDataChild.get(_str_array.get(groupPosition)).size(); i++) {
                    if (listDataChild.get(_str_array.get(groupPosition)).get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Youtube")) {
                        youtubecount = youtubecount + 1;
                    }
                }

                // The Youtube marker stores the server's title as received.
                _globalClass.str_youtubemedianame1 = upcoming_post.sub_internet_media_master.internet_media.v_title;
                holder.txt_header.setText(_globalClass.str_youtubemedianame1 + " (" + youtubecount + ")");
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
                holder.img_icon.setImageResource(R.drawable.icon_blue_youtube);

                holder.viewHeaderLine.setLayoutParams(params1);
            }
        } else if (upcoming_post.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Website")) {
            // Same first-of-its-type rule as Instagram, for Website.
            if (typeShownAbove(listDataChild.get(_str_array.get(groupPosition)), childPosition, "Website")) {
                // A repeat Website row hides its header like the other types.
                holder.ll_header.setVisibility(View.GONE);

                holder.viewHeaderLine.setLayoutParams(params);

                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
            } else {
                holder.ll_header.setVisibility(View.VISIBLE);

                // Counts Website rows across the group for the blog header. For rows Website,
                // Website, Website the first shows the count 3 and the other two hide.
                int webbsitecount = 0;
                for (int i = 0; i < listDataChild.get(_str_array.get(groupPosition)).size(); i++) {
                    if (listDataChild.get(_str_array.get(groupPosition)).get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Website")) {
                        webbsitecount = webbsitecount + 1;
                    }
                }

                _globalClass.str_websitemedianame1 = upcoming_post.sub_internet_media_master.internet_media.v_title;
                // Website headers use the R.string.blog label instead of the server title. The
                // marker still stores the server title.
                holder.txt_header.setText(_context.getString(R.string.blog) + " (" + webbsitecount + ")");
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
                // The blog icon goes with the blog label below the Website type.
                holder.img_icon.setImageResource(R.drawable.icon_blue_blog);

                holder.viewHeaderLine.setLayoutParams(params1);
            }
        } else if (upcoming_post.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventCoverage")) {
            // Same first-of-its-type rule as Instagram, for EventCoverage.
            if (typeShownAbove(listDataChild.get(_str_array.get(groupPosition)), childPosition, "EventCoverage")) {
                // A repeat EventCoverage row hides its header and indents its separator.
                holder.ll_header.setVisibility(View.GONE);
                holder.viewHeaderLine.setLayoutParams(params);
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
            } else {
                holder.ll_header.setVisibility(View.VISIBLE);

                // Counts EventCoverage rows in the group, this one included.
                int eventcovercount = 0;
                for (int i = 0; i < listDataChild.get(_str_array.get(groupPosition)).size(); i++) {
                    if (listDataChild.get(_str_array.get(groupPosition)).get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventCoverage")) {
                        eventcovercount = eventcovercount + 1;
                    }
                }

                _globalClass.str_eventcovermedianame1 = upcoming_post.sub_internet_media_master.internet_media.v_title;
                holder.txt_header.setText(_globalClass.str_eventcovermedianame1 + " (" + eventcovercount + ")");
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
                // Sets the event-coverage icon just before the unindented separator.
                holder.img_icon.setImageResource(R.drawable.icon_blue_event_coverage);
                holder.viewHeaderLine.setLayoutParams(params1);
            }
        } else if (upcoming_post.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventHosting")) {
            // Same first-of-its-type rule as Instagram, for EventHosting.
            if (typeShownAbove(listDataChild.get(_str_array.get(groupPosition)), childPosition, "EventHosting")) {
                // A repeat EventHosting row hides its header and indents its separator.
                holder.ll_header.setVisibility(View.GONE);

                holder.viewHeaderLine.setLayoutParams(params);
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
            } else {
                holder.ll_header.setVisibility(View.VISIBLE);
                // Counts EventHosting rows in the group, this one included.
                int eventhostingcount = 0;
                for (int i = 0; i < listDataChild.get(_str_array.get(groupPosition)).size(); i++) {
                    if (listDataChild.get(_str_array.get(groupPosition)).get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventHosting")) {
                        eventhostingcount = eventhostingcount + 1;
                    }
                }

                _globalClass.str_eventhostmedianame1 = upcoming_post.sub_internet_media_master.internet_media.v_title;
                holder.txt_header.setText(_globalClass.str_eventhostmedianame1 + " (" + eventhostingcount + ")");
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
                // The event-hosting icon is set only where the header shows.
                holder.img_icon.setImageResource(R.drawable.icon_blue_event_hosting);

                holder.viewHeaderLine.setLayoutParams(params1);

            }
        } else if (upcoming_post.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(_context.getString(R.string.Package1))) {
            // Package1 has no fixed name in this code: the branch test, this test and the count
            // all compare with R.string.Package1 from the current resources, so which server title
            // matches depends on that string's text in the active configuration.
            if (typeShownAbove(listDataChild.get(_str_array.get(groupPosition)), childPosition, _context.getString(R.string.Package1))) {
                holder.ll_header.setVisibility(View.GONE);
                holder.viewHeaderLine.setLayoutParams(params);
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
            } else {
                holder.ll_header.setVisibility(View.VISIBLE);
                // getString is called again for every row the loop checks; each call reads the
                // same resource.
                int packagecount = 0;
                for (int i = 0; i < listDataChild.get(_str_array.get(groupPosition)).size(); i++) {
                    if (listDataChild.get(_str_array.get(groupPosition)).get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(_context.getString(R.string.Package1))) {
                        packagecount = packagecount + 1;
                    }
                }
                // Logs the counted number of Package1 rows.
                Log.e("packagecount", "packagecount " + packagecount);
                _globalClass.str_packageonemedianame1 = upcoming_post.sub_internet_media_master.internet_media.v_title;
                // The header shows the server title, which matches the Package1 string only up to
                // trimming and case.
                holder.txt_header.setText(_globalClass.str_packageonemedianame1 + " (" + packagecount + ")");
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
                holder.img_icon.setImageResource(R.drawable.packageoneblue);
                holder.viewHeaderLine.setLayoutParams(params1);
            }
        } else if (upcoming_post.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(_context.getString(R.string.Package2))) {
            // Same resource-based matching and first-of-its-type rule as Package1, for the second
            // package.
            if (typeShownAbove(listDataChild.get(_str_array.get(groupPosition)), childPosition, _context.getString(R.string.Package2))) {
                // A repeat Package2 row hides its header and indents its separator.
                holder.ll_header.setVisibility(View.GONE);

                holder.viewHeaderLine.setLayoutParams(params);
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
            } else {
                holder.ll_header.setVisibility(View.VISIBLE);

                // Counts the group's rows whose title matches the Package2 string. For rows
                // Package2, Twitter, Package2 the header reads "<title> (2)".
                int packagecount = 0;
                for (int i = 0; i < listDataChild.get(_str_array.get(groupPosition)).size(); i++) {
                    if (listDataChild.get(_str_array.get(groupPosition)).get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(_context.getString(R.string.Package2))) {
                        packagecount = packagecount + 1;
                    }
                }

                _globalClass.str_packagetwomedianame1 = upcoming_post.sub_internet_media_master.internet_media.v_title;
                holder.txt_header.setText(_globalClass.str_packagetwomedianame1 + " (" + packagecount + ")");
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
                // Icon for the second package, set only on the row that shows the header.
                holder.img_icon.setImageResource(R.drawable.packagetwoblue);
                holder.viewHeaderLine.setLayoutParams(params1);
            }
        }

        // Returns the bound row. A post of an unknown type comes back with only its listeners and
        // show mode updated.
        return convertView;
    }

    /**
     * Binds a post into an existing holder using the rules of getChildView, except that every
     * header, Twitter's too, is decided by the markers of the rows bound before it. It adds
     * listeners the same way getChildView does.
     */
    public void ChildViewData(final ChildViewHolder holder, final InfluencerPostList.InfluencerPostList_data.InfluencerPostList_today upcoming_post, int groupPosition) {

        // Same show mode as getChildView, set on every call.
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);

        // Replaces any earlier click listener on the holder, so a tap opens the post passed to
        // this call.
        holder.ll_fullraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainData mainData = new MainData();
                mainData.PostId = upcoming_post.id;
                homeItemInterface.homeitem("InfluencerPostDetail", mainData, null);

                Log.e("id", "id is ==== " + upcoming_post.id);


            }
        });

        // Removes the previous listener before adding one, for the same reason as in getChildView;
        // the holder passed in may already carry a listener from either binder.
        holder.swipeLayout.removeSwipeListener(holder.swipeListener);
        holder.swipeListener = new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {
            }

            @Override
            public void onOpen(SwipeLayout layout) {
                Log.e("onOpen", "onOpen");

                // Shares the adapter-wide isSwipe flag with the rows bound by getChildView, so a
                // dialog opened from either kind of bind blocks the other.
                if (!isSwipe) {
                    Log.e("inneronOpen", "inneronOpen");
                    isSwipe = true;

                    String str_msg = "";
                    if (upcoming_post.v_caption.trim().equalsIgnoreCase("")) {
                        str_msg = _context.getString(R.string.nocaptionprovided);
                    } else {
                        str_msg = _context.getString(R.string.captioncopiedtoclipboard) + " " + upcoming_post.v_caption;
                    }

                    // The clipboard gets the caption as it is, even when the dialog says that no
                    // caption was given.
                    ClipData clip = ClipData.newPlainText("text", "" + upcoming_post.v_caption);
                    ClipboardManager clipboard = (ClipboardManager) _context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(clip);

                    SingleButtonFragment newFragment = new SingleButtonFragment(str_msg, new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str_input) {
                            isSwipe = false;
                        }
                    });

                    newFragment.setCancelable(false);
                    // Same non-cancelable one-button dialog as in getChildView; its callback is
                    // what clears isSwipe.
                    newFragment.show(fragmanager, "");

                }

            }

            @Override
            public void onClose(SwipeLayout layout) {
            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
                Log.e("onHandRelease", "onHandRelease");
            }

            @Override
            public void onStartClose(SwipeLayout layout) {

            }
        };
        holder.swipeLayout.addSwipeListener(holder.swipeListener);

        // holder is a final parameter, so the listener can use it directly without the local copy
        // getChildView makes.
        holder.ll_copycaption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.swipeLayout.close();
            }
        });

        // Indented separator for rows that hide the header, built fresh on each call like in
        // getChildView.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, _globalClass.getValue(1));
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        params.setMargins(_globalClass.getValue(30), 0, 0, 0);

        // Unindented separator for rows that show the header.
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, _globalClass.getValue(1));
        params1.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        params1.setMargins(0, 0, 0, 0);

        // Twitter here follows the marker rule like every other type, not getChildView's
        // position-0 rule.
        if (upcoming_post.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Twitter")) {


            // The markers are cleared only in getGroupView, so the result depends on bind order.
            // After a group header bind, rows Twitter, Twitter bound in order give a header on the
            // first, which sets the marker, and none on the second. Binding the first row again
            // without a group bind in between finds the marker set and hides its header.
            if (_globalClass.str_medianame1.trim().equalsIgnoreCase("Twitter")) {
                holder.ll_header.setVisibility(View.GONE);
                holder.viewHeaderLine.setLayoutParams(params);
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
            } else {
                // The marker held no Twitter title, so this row is taken as the first of its type.
                holder.ll_header.setVisibility(View.VISIBLE);

                // Counts every Twitter row of the group, not just those bound so far.
                int twittercount = 0;
                for (int i = 0; i < listDataChild.get(_str_array.get(groupPosition)).size(); i++) {
                    if (listDataChild.get(_str_array.get(groupPosition)).get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Twitter")) {
                        twittercount = twittercount + 1;
                    }
                }

                // Setting the marker is what makes the next Twitter row bound in this group hide
                // its header.
                _globalClass.str_medianame1 = upcoming_post.sub_internet_media_master.internet_media.v_title;
                holder.txt_header.setText(_globalClass.str_medianame1 + " (" + twittercount + ")");
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
                holder.img_icon.setImageResource(R.drawable.icon_blue_twitter);

                holder.viewHeaderLine.setLayoutParams(params1);
            }

        } else if (upcoming_post.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Instagram")) {
            // The marker holds the raw server title, which passed this same trimmed,
            // case-insensitive test when it was stored, so a stored Instagram title always matches
            // here.
            if (_globalClass.str_instamedianame1.trim().equalsIgnoreCase("Instagram")) {
                holder.ll_header.setVisibility(View.GONE);
                holder.viewHeaderLine.setLayoutParams(params);
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
            } else {
                holder.ll_header.setVisibility(View.VISIBLE);

                // Counts all Instagram rows of the group for the header.
                int instacount = 0;
                for (int i = 0; i < listDataChild.get(_str_array.get(groupPosition)).size(); i++) {
                    if (listDataChild.get(_str_array.get(groupPosition)).get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Instagram")) {
                        instacount = instacount + 1;
                    }
                }
                // Later Instagram rows bound in this group will find this marker and hide their
                // headers.
                _globalClass.str_instamedianame1 = upcoming_post.sub_internet_media_master.internet_media.v_title;

                holder.txt_header.setText(_globalClass.str_instamedianame1 + " (" + instacount + ")");
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
                holder.img_icon.setImageResource(R.drawable.icon_blue_instagram);

                holder.viewHeaderLine.setLayoutParams(params1);
            }


        } else if (upcoming_post.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Snapchat")) {
            // Matching a Snapchat marker means a Snapchat row was bound since the last group
            // header bind.
            if (_globalClass.str_snapmedianame1.trim().equalsIgnoreCase("Snapchat")) {
                holder.ll_header.setVisibility(View.GONE);
                holder.viewHeaderLine.setLayoutParams(params);
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
            } else {
                holder.ll_header.setVisibility(View.VISIBLE);

                // Counts all Snapchat rows of the group.
                int snapcount = 0;
                for (int i = 0; i < listDataChild.get(_str_array.get(groupPosition)).size(); i++) {
                    if (listDataChild.get(_str_array.get(groupPosition)).get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Snapchat")) {
                        snapcount = snapcount + 1;
                    }
                }

                // Marks Snapchat as shown for the rows bound after this one.
                _globalClass.str_snapmedianame1 = upcoming_post.sub_internet_media_master.internet_media.v_title;
                holder.txt_header.setText(_globalClass.str_snapmedianame1 + " (" + snapcount + ")");
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
                holder.img_icon.setImageResource(R.drawable.icon_blue_snapchat);

                holder.viewHeaderLine.setLayoutParams(params1);
            }
        } else if (upcoming_post.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Youtube")) {
            // Hides the header when a Youtube row was bound since the last group header bind.
            if (_globalClass.str_youtubemedianame1.trim().equalsIgnoreCase("Youtube")) {
                holder.ll_header.setVisibility(View.GONE);
                holder.viewHeaderLine.setLayoutParams(params);

                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
            } else {
                holder.ll_header.setVisibility(View.VISIBLE);

                // Counts all Youtube rows of the group.
                int youtubecount = 0;
                for (int i = 0; i < listDataChild.get(_str_array.get(groupPosition)).size(); i++) {
                    if (listDataChild.get(_str_array.get(groupPosition)).get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Youtube")) {
                        youtubecount = youtubecount + 1;
                    }
                }

                // Marks Youtube as shown for later binds.
                _globalClass.str_youtubemedianame1 = upcoming_post.sub_internet_media_master.internet_media.v_title;
                holder.txt_header.setText(_globalClass.str_youtubemedianame1 + " (" + youtubecount + ")");
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
                holder.img_icon.setImageResource(R.drawable.icon_blue_youtube);

                holder.viewHeaderLine.setLayoutParams(params1);
            }
        } else if (upcoming_post.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Website")) {
            // The Website marker is compared with "Website" even though the header shows the blog
            // label, since the marker stores the server title, not the label.
            if (_globalClass.str_websitemedianame1.trim().equalsIgnoreCase("Website")) {
                holder.ll_header.setVisibility(View.GONE);

                holder.viewHeaderLine.setLayoutParams(params);

                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
            } else {
                holder.ll_header.setVisibility(View.VISIBLE);

                // Counts all Website rows of the group for the blog header.
                int webbsitecount = 0;
                for (int i = 0; i < listDataChild.get(_str_array.get(groupPosition)).size(); i++) {
                    if (listDataChild.get(_str_array.get(groupPosition)).get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Website")) {
                        webbsitecount = webbsitecount + 1;
                    }
                }

                // Marks Website as shown for later binds.
                _globalClass.str_websitemedianame1 = upcoming_post.sub_internet_media_master.internet_media.v_title;
                // Uses the blog label, as in getChildView.
                holder.txt_header.setText(_context.getString(R.string.blog) + " (" + webbsitecount + ")");
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
                holder.img_icon.setImageResource(R.drawable.icon_blue_blog);

                holder.viewHeaderLine.setLayoutParams(params1);
            }
        } else if (upcoming_post.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventCoverage")) {
            // Hides the header when an EventCoverage row was bound since the last group header
            // bind.
            if (_globalClass.str_eventcovermedianame1.trim().equalsIgnoreCase("EventCoverage")) {
                holder.ll_header.setVisibility(View.GONE);
                holder.viewHeaderLine.setLayoutParams(params);
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
            } else {
                holder.ll_header.setVisibility(View.VISIBLE);

                // Counts all EventCoverage rows of the group.
                int eventcovercount = 0;
                for (int i = 0; i < listDataChild.get(_str_array.get(groupPosition)).size(); i++) {
                    if (listDataChild.get(_str_array.get(groupPosition)).get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventCoverage")) {
                        eventcovercount = eventcovercount + 1;
                    }
                }

                // Marks EventCoverage as shown for later binds.
                _globalClass.str_eventcovermedianame1 = upcoming_post.sub_internet_media_master.internet_media.v_title;
                holder.txt_header.setText(_globalClass.str_eventcovermedianame1 + " (" + eventcovercount + ")");
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
                holder.img_icon.setImageResource(R.drawable.icon_blue_event_coverage);
                holder.viewHeaderLine.setLayoutParams(params1);
            }
        } else if (upcoming_post.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventHosting")) {
            // Hides the header when an EventHosting row was bound since the last group header
            // bind.
            if (_globalClass.str_eventhostmedianame1.trim().equalsIgnoreCase("EventHosting")) {
                holder.ll_header.setVisibility(View.GONE);

                holder.viewHeaderLine.setLayoutParams(params);
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
            } else {
                holder.ll_header.setVisibility(View.VISIBLE);
                // Counts all EventHosting rows of the group.
                int eventhostingcount = 0;
                for (int i = 0; i < listDataChild.get(_str_array.get(groupPosition)).size(); i++) {
                    if (listDataChild.get(_str_array.get(groupPosition)).get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventHosting")) {
                        eventhostingcount = eventhostingcount + 1;
                    }
                }

                // Marks EventHosting as shown for later binds.
                _globalClass.str_eventhostmedianame1 = upcoming_post.sub_internet_media_master.internet_media.v_title;
                holder.txt_header.setText(_globalClass.str_eventhostmedianame1 + " (" + eventhostingcount + ")");
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
                holder.img_icon.setImageResource(R.drawable.icon_blue_event_hosting);

                holder.viewHeaderLine.setLayoutParams(params1);

            }
        } else if (upcoming_post.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(_context.getString(R.string.Package1))) {
            // The Package1 marker is compared with the resource string, so a marker stored under
            // one string text no longer matches if the resource text differs at this call.
            if (_globalClass.str_packageonemedianame1.trim().equalsIgnoreCase(_context.getString(R.string.Package1))) {
                holder.ll_header.setVisibility(View.GONE);
                holder.viewHeaderLine.setLayoutParams(params);
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
            } else {
                holder.ll_header.setVisibility(View.VISIBLE);
                // Counts the group's rows whose title matches the Package1 string.
                int packagecount = 0;
                for (int i = 0; i < listDataChild.get(_str_array.get(groupPosition)).size(); i++) {
                    if (listDataChild.get(_str_array.get(groupPosition)).get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(_context.getString(R.string.Package1))) {
                        packagecount = packagecount + 1;
                    }
                }
                Log.e("packagecount", "packagecount " + packagecount);
                // Marks Package1 as shown for later binds.
                _globalClass.str_packageonemedianame1 = upcoming_post.sub_internet_media_master.internet_media.v_title;
                holder.txt_header.setText(_globalClass.str_packageonemedianame1 + " (" + packagecount + ")");
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
                holder.img_icon.setImageResource(R.drawable.packageoneblue);
                holder.viewHeaderLine.setLayoutParams(params1);
            }
        } else if (upcoming_post.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(_context.getString(R.string.Package2))) {
            // Hides the header when a Package2 row was bound since the last group header bind.
            if (_globalClass.str_packagetwomedianame1.trim().equalsIgnoreCase(_context.getString(R.string.Package2))) {
                holder.ll_header.setVisibility(View.GONE);

                holder.viewHeaderLine.setLayoutParams(params);
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
            } else {
                holder.ll_header.setVisibility(View.VISIBLE);

                // Counts the group's rows whose title matches the Package2 string.
                int packagecount = 0;
                for (int i = 0; i < listDataChild.get(_str_array.get(groupPosition)).size(); i++) {
                    if (listDataChild.get(_str_array.get(groupPosition)).get(i).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(_context.getString(R.string.Package2))) {
                        packagecount = packagecount + 1;
                    }
                }

                // Marks Package2 as shown for later binds.
                _globalClass.str_packagetwomedianame1 = upcoming_post.sub_internet_media_master.internet_media.v_title;
                holder.txt_header.setText(_globalClass.str_packagetwomedianame1 + " (" + packagecount + ")");
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
                holder.img_icon.setImageResource(R.drawable.packagetwoblue);

                holder.viewHeaderLine.setLayoutParams(params1);
            }
        }


    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // No child is selectable, so the list's own child-click handling doesn't apply; taps reach
        // the post through the listener on ll_fullraw.
        return false;
    }

    /**
     * Caches the views of one raw_postlist row together with the swipe listener of the row's
     * current bind. Both binders reuse it and overwrite everything they set.
     */
    public final class ChildViewHolder {
        LinearLayout ll_mainraw, ll_fullraw, ll_copycaption, ll_header;
        View viewHeaderLine;
        SwipeLayout swipeLayout;
        /**
         * Null until the first bind assigns it; each later bind removes this listener from
         * swipeLayout before replacing it.
         */
        SwipeLayout.SwipeListener swipeListener;
        ImageView img_icon;
        TextView txt_header, txt_address, txt_time, txt_companyname;
        View view_bottomline;

        /**
         * Each view is looked up once per inflated row. findViewById returns null for an id
         * missing from the layout, and the binders would then throw on first use.
         */
        public ChildViewHolder(View root) {
            ll_mainraw = (LinearLayout) root.findViewById(R.id.ll_mainraw);
            viewHeaderLine = root.findViewById(R.id.view_headerline);
            ll_fullraw = (LinearLayout) root.findViewById(R.id.ll_fullraw);
            ll_copycaption = (LinearLayout) root.findViewById(R.id.ll_copycaption);
            // The SwipeLayout whose open event copies the caption and shows the dialog.
            swipeLayout = (SwipeLayout) root.findViewById(R.id.swipe_layout);
            // Header block of the row, shown for the first row of a type and hidden for the rest.
            ll_header = (LinearLayout) root.findViewById(R.id.ll_header);

            img_icon = (ImageView) root.findViewById(R.id.img_icon);

            txt_address = (TextView) root.findViewById(R.id.txt_address);
            txt_header = (TextView) root.findViewById(R.id.txt_header);
            txt_time = (TextView) root.findViewById(R.id.txt_time);
            txt_companyname = (TextView) root.findViewById(R.id.txt_companyname);

            view_bottomline = root.findViewById(R.id.view_bottomline);

        }
    }

}
