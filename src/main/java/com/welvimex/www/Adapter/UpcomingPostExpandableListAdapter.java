/*
 * Binds upcoming influencer posts, grouped under date strings, to an ExpandableListView. Each
 * group header shows its date reformatted for the device language. Each child row shows one post's
 * company, location and time. Children are fetched through the group's date key in the shared map,
 * so the key list and the map must stay in step. Rows are recycled through view holders stored as
 * view tags, and every bind resets the row's click handler, swipe listener, header visibility and
 * header line layout. Swiping a row open copies its caption and shows a one-button dialog, guarded
 * by one adapter-wide flag. Tapping a row passes the post id to the host through
 * HomeItemInterface.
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
 * Adapter for upcoming posts, grouped by date string. Within each group, the first row of
 * each media type shows a header with that type's count, and the rows after it hide it.
 */
public class UpcomingPostExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * Held as an Activity for resources, system services and string lookups. The constructor only
     * accepts a FragmentActivity, so this is always an activity.
     */
    private Activity _context;
    /**
     * Group keys in display order, each in yyyy-MM-dd form as setDate parses it. Every key must
     * also be a key of listDataChild, because the child lookups call get on the map and then use
     * the result directly.
     */
    private List<String> _str_array;
    /**
     * Shared app object that supplies sizes through getValue and time text through
     * getTimeArabicEnglish. It also holds the per-media header name markers, which this adapter
     * clears in getGroupView and writes in ChildViewData.
     */
    private GlobalClass _globalClass;
    /**
     * Posts for each group key. The order of each list decides which row of a media type carries
     * the header, and the whole list is scanned to count each type.
     */
    HashMap<String, List<InfluencerPostList.InfluencerPostList_data.InfluencerPostList_today>> listDataChild;
    /**
     * Fixed English locale used both to parse the keys and to format them. Month abbreviations
     * from the non-English pattern therefore still come out in English.
     */
    Locale locale = new Locale("en");
    /**
     * One flag for the whole adapter, not one per row. It is true while a caption dialog is up, so
     * swiping open any row does nothing until the dialog's callback clears it.
     */
    public boolean isSwipe = false;
    /**
     * Fragment manager used to show the caption dialog.
     */
    FragmentManager fragmanager;
    public boolean isTweet = false;
    private ArrayList<Integer> mainCountArray;
    /**
     * Host callback that receives row taps. The adapter does not navigate by itself.
     */
    HomeItemInterface homeItemInterface;

    /**
     * Only stores references: the key list and map are not copied, so the adapter reads whatever
     * the caller's collections hold at each bind.
     */
    public UpcomingPostExpandableListAdapter(HomeItemInterface homeItemInterface, FragmentManager fragmanager, GlobalClass _globalClass, FragmentActivity context, List<String> str_array,
                                             HashMap<String,
                                                     List<InfluencerPostList.InfluencerPostList_data.InfluencerPostList_today>> listDataChild) {
        this._context = context;
        this._str_array = str_array;
        this._globalClass = _globalClass;
        this.listDataChild = listDataChild;
        this.fragmanager = fragmanager;
        this.homeItemInterface = homeItemInterface;

    }


    @Override
    public int getGroupCount() {
        return this._str_array.size();
    }

    /**
     * Child order follows the list order in listDataChild. The per-media headers depend on that
     * order.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Looks the list up by key on every call. The key must have a map entry, because size is
        // called on the result with no check.
        return this.listDataChild.get(this._str_array.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._str_array.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.listDataChild.get(this._str_array.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are just positions. Since hasStableIds returns false, the list does not rely
        // on ids across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are the index inside the group, so rows in different groups share ids. This is
        // acceptable only because ids are declared unstable.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Turns a yyyy-MM-dd key into display text. English devices get day/month/year in digits.
     * Other languages get the abbreviated month, then year, then day, separated by slashes.
     */
    public String setDate(String strdate) {
        SimpleDateFormat simpleformatt = new SimpleDateFormat("yyyy-MM-dd", locale);
        Date dt = null;
        try {
            dt = simpleformatt.parse(strdate);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        SimpleDateFormat simpleformat = null;
        // The language is read from the current resource configuration on each call, so a language
        // change shows on the next header bind without rebuilding the adapter.
        String languageCode = _context.getResources().getConfiguration().locale.getLanguage();
        if (languageCode.equalsIgnoreCase("en")) {
            simpleformat = new SimpleDateFormat("dd/MM/yyyy", locale);
        } else {
            simpleformat = new SimpleDateFormat("MMM/yyyy/dd", locale);
        }
        return simpleformat.format(dt);

    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The date is reformatted on every header bind; nothing is cached.
        final String headerTitle = setDate(this._str_array.get(groupPosition));

        // reset the per-media header markers for the new group
        _globalClass.str_medianame1 = "";
        _globalClass.str_instamedianame1 = "";
        _globalClass.str_snapmedianame1 = "";
        _globalClass.str_youtubemedianame1 = "";
        _globalClass.str_websitemedianame1 = "";
        _globalClass.str_eventcovermedianame1 = "";
        _globalClass.str_eventhostmedianame1 = "";
        _globalClass.str_packageonemedianame1 = "";
        _globalClass.str_packagetwomedianame1 = "";

        // View holder reuse: inflate and tag only when the list passes no recycled view. A
        // recycled header already carries its GroupViewHolder.
        View row = convertView;
        final GroupViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so layout params on the root of raw_group_title are not
            // resolved against the list.
            row = inflater.inflate(R.layout.raw_group_title, null);
            holder = new GroupViewHolder(row);
            row.setTag(holder);
        } else {
            holder = (GroupViewHolder) row.getTag();
        }
        // The title is set on every bind because a recycled header still shows the previous
        // group's date.
        holder.lblListHeader.setText(headerTitle);


        return row;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // getChild resolves the post by the group's key and then by the child index, the same path
        // getChildrenCount uses.
        final InfluencerPostList.InfluencerPostList_data.InfluencerPostList_today upcoming_post = (InfluencerPostList.InfluencerPostList_data.InfluencerPostList_today) getChild(groupPosition, childPosition);
        final ChildViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.raw_postlist, null);
            // The holder is created once per inflated row and stays attached for every later reuse
            // of that view.
            convertView.setTag(holder = new ChildViewHolder(convertView));
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // The header decision reads the rows above this one in its group, whichever rows were
        // bound before.
        this.ChildViewData(holder, upcoming_post, groupPosition, childPosition);
        return convertView;
    }

    public void ChildViewData(final ChildViewHolder holder, final InfluencerPostList.InfluencerPostList_data.InfluencerPostList_today upcoming_post, int groupPosition, int childPosition) {

        // PullOut makes the hidden caption panel slide in beside the row content as the row is
        // dragged.
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);

        // The listener is replaced on every bind, so a recycled row always opens the post it
        // currently shows. Only PostId is set on the new MainData.
        holder.ll_fullraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainData mainData = new MainData();
                mainData.PostId = upcoming_post.id;
                // The host decides what the InfluencerPostDetail key leads to. The third argument
                // is always null from this adapter.
                homeItemInterface.homeitem("InfluencerPostDetail", mainData, null);
                Log.e("id", "id is ==== " + upcoming_post.id);

            }
        });

        // A recycled row keeps its SwipeLayout, and addSwipeListener adds to that layout's
        // listeners. Removing the one saved in the holder first leaves exactly one listener, bound
        // to the current post. Without this, an older listener added earlier would run first on
        // open, set isSwipe, and copy the caption of a post the row no longer shows.
        holder.swipeLayout.removeSwipeListener(holder.swipeListener);
        holder.swipeListener = new SwipeLayout.SwipeListener() {

            @Override
            public void onStartOpen(SwipeLayout swipeLayout) {
            }

            @Override
            public void onOpen(SwipeLayout swipeLayout) {
                Log.e("onOpen", "onOpen");
                // Because the flag is shared, an open dialog from one row also blocks swipes on
                // every other row.
                if (!isSwipe) {
                    Log.e("inneronOpen", "inneronOpen");
                    isSwipe = true;
                    String dialogmessage = null;
                    // Picks the dialog text. A caption that is empty after trimming gets the fixed
                    // no-caption string. Otherwise the copied-notice string, a space and the
                    // caption are joined.
                    if (upcoming_post.v_caption.trim().equalsIgnoreCase("")) {
                        dialogmessage = _context.getString(R.string.nocaptionprovided);
                    } else {
                        dialogmessage = _context.getString(R.string.captioncopiedtoclipboard) + " " + upcoming_post.v_caption;
                    }
                    // The clipboard is written in both cases, so a blank caption still replaces
                    // whatever was on the clipboard.
                    ClipData myClip = ClipData.newPlainText("text", "" + upcoming_post.v_caption);
                    ClipboardManager clipboardManager = (ClipboardManager) _context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setPrimaryClip(myClip);
                    // The callback is the only place in this adapter where isSwipe goes back to
                    // false. That is why the dialog is made non-cancelable on the next line, so
                    // back presses or outside taps cannot close it without the callback.
                    SingleButtonFragment newFragment = new SingleButtonFragment(dialogmessage, new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String message) {
                            isSwipe = false;

                        }
                    });
                    newFragment.setCancelable(false);
                    // Shown with an empty tag, so the dialog cannot be looked up later by tag.
                    newFragment.show(fragmanager, "");

                }
            }

            @Override
            public void onStartClose(SwipeLayout swipeLayout) {

            }


            @Override
            public void onClose(SwipeLayout swipeLayout) {

            }


            @Override
            public void onUpdate(SwipeLayout swipeLayout, int i, int i1) {

            }

            @Override
            public void onHandRelease(SwipeLayout swipeLayout, float v, float v1) {
                Log.e("onHandRelease", "onHandRelease");

            }
        };
        holder.swipeLayout.addSwipeListener(holder.swipeListener);

        // Tapping the revealed caption panel only closes the swipe. The copy and the dialog
        // already happened in onOpen.
        holder.ll_copycaption.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                holder.swipeLayout.close();
            }
        });

        // Header line for rows whose header is hidden. It spans the full width, is getValue(1)
        // tall, is centred in its parent, and is indented on the left by getValue(30).
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, _globalClass.getValue(1));
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        params.setMargins(_globalClass.getValue(30), 0, 0, 0);// set margin in the view;
        // The same line with no margin. Despite its name, it is applied to every row that shows a
        // header, whatever the media type.
        RelativeLayout.LayoutParams twitter_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, _globalClass.getValue(1));
        twitter_params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        twitter_params.setMargins(0, 0, 0, 0);// set margin in the view;


        // The media title is compared, trimmed and ignoring case, against each known type in turn,
        // and the first match picks the branch. The two package types are matched against string
        // resources, so their text depends on the app's current language.
        if (upcoming_post.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Twitter")) {

            // Twitter uses a different test from the other types: its header shows only when the
            // row is the group's first row, not the first Twitter row. For a group [Instagram,
            // Twitter, Twitter], neither Twitter row is at index 0, so both hide the header.
            if (childPosition == 0)
            {
                holder.ll_header.setVisibility(View.VISIBLE);
                int mediacount = 0;
                // Counts rows of the type across the whole group, not just those below, so the
                // number is the same wherever the header lands. For [Twitter, Instagram, Twitter],
                // row 0 reads Twitter (2).
                for (int listposition = 0; listposition < this.listDataChild.get(this._str_array.get(groupPosition)).size(); listposition++) {
                    if (this.listDataChild.get(this._str_array.get(groupPosition)).get(listposition).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Twitter")) {
                        mediacount++;
                    }
                }

                // The header uses the post's own title as received, untrimmed and in its own case,
                // even though matching trimmed it and ignored case.
                _globalClass.str_medianame1 = upcoming_post.sub_internet_media_master.internet_media.v_title;
                holder.txt_header.setText(_globalClass.str_medianame1 + " (" + mediacount + ")");
                // Row text is written in both branches because a recycled view still holds the
                // previous post's text.
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));

                holder.img_icon.setImageResource(R.drawable.icon_blue_twitter);
                // Rows that show a header get the unindented line.
                holder.viewHeaderLine.setLayoutParams(twitter_params);

            } else {
                // Hiding the header matters on recycled rows that showed one for an earlier post.
                holder.ll_header.setVisibility(View.GONE);
                holder.viewHeaderLine.setLayoutParams(params);
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));

            }

        } else if (upcoming_post.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Instagram")) {
            // An Instagram row above this one in its group carries the header, so this row hides
            // it.
            if (PostExpandableListAdapter.typeShownAbove(this.listDataChild.get(this._str_array.get(groupPosition)), childPosition, "Instagram")) {
                // The typeShownAbove check reads the group's list up to childPosition, so the
                // result depends only on data order, not on which rows were drawn first.
                holder.ll_header.setVisibility(View.GONE);
                holder.viewHeaderLine.setLayoutParams(params);

                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));


            } else {
                holder.ll_header.setVisibility(View.VISIBLE);
                int mediacount = 0;
                // Same whole-group count as in the Twitter branch, here for Instagram.
                for (int listposition = 0; listposition < this.listDataChild.get(this._str_array.get(groupPosition)).size(); listposition++) {
                    if (this.listDataChild.get(this._str_array.get(groupPosition)).get(listposition).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Instagram")) {
                        mediacount++;
                    }
                }

                // The marker holds the server's title for the header text.
                _globalClass.str_instamedianame1 = upcoming_post.sub_internet_media_master.internet_media.v_title;
                holder.txt_header.setText(_globalClass.str_instamedianame1 + " (" + mediacount + ")");
                // Title and company are joined with two spaces here, where every other branch uses
                // " for the ".
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + "  " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
                holder.img_icon.setImageResource(R.drawable.icon_blue_instagram);
                holder.viewHeaderLine.setLayoutParams(twitter_params);
            }


        } else if (upcoming_post.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Snapchat")) {
            // From here on, each type follows the Instagram pattern. For [Snapchat, Twitter,
            // Snapchat], row 0 shows the header Snapchat (2) and row 2 hides it, because a
            // Snapchat row sits above it.
            if (PostExpandableListAdapter.typeShownAbove(this.listDataChild.get(this._str_array.get(groupPosition)), childPosition, "Snapchat")) {
                holder.ll_header.setVisibility(View.GONE);
                holder.viewHeaderLine.setLayoutParams(params);
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));

            } else {
                holder.ll_header.setVisibility(View.VISIBLE);
                int mediacount = 0;
                for (int listposition = 0; listposition < this.listDataChild.get(this._str_array.get(groupPosition)).size(); listposition++) {
                    if (this.listDataChild.get(this._str_array.get(groupPosition)).get(listposition).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Snapchat")) {
                        mediacount++;
                    }
                }
                // The header text is built from the marker just written, so header text and marker
                // always agree for this row.
                _globalClass.str_snapmedianame1 = upcoming_post.sub_internet_media_master.internet_media.v_title;
                holder.txt_header.setText(_globalClass.str_snapmedianame1 + " (" + mediacount + ")");
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
                holder.img_icon.setImageResource(R.drawable.icon_blue_snapchat);
                holder.viewHeaderLine.setLayoutParams(twitter_params);
            }


        } else if (upcoming_post.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Youtube")) {
            // The match literal here is Youtube. A server title spelled with a different internal
            // spacing would fall through every branch.
            if (PostExpandableListAdapter.typeShownAbove(this.listDataChild.get(this._str_array.get(groupPosition)), childPosition, "Youtube")) {
                holder.ll_header.setVisibility(View.GONE);
                holder.viewHeaderLine.setLayoutParams(params);
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));

            } else {
                holder.ll_header.setVisibility(View.VISIBLE);
                int mediacount = 0;
                for (int listposition = 0; listposition < this.listDataChild.get(this._str_array.get(groupPosition)).size(); listposition++) {
                    if (this.listDataChild.get(this._str_array.get(groupPosition)).get(listposition).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Youtube")) {
                        mediacount++;
                    }
                }
                _globalClass.str_youtubemedianame1 = upcoming_post.sub_internet_media_master.internet_media.v_title;
                holder.txt_header.setText(_globalClass.str_youtubemedianame1 + " (" + mediacount + ")");
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
                holder.img_icon.setImageResource(R.drawable.icon_blue_youtube);
                holder.viewHeaderLine.setLayoutParams(twitter_params);
            }


        } else if (upcoming_post.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Website")) {
            // A Website row is hidden only when another Website row sits above it in the same
            // group.
            if (PostExpandableListAdapter.typeShownAbove(this.listDataChild.get(this._str_array.get(groupPosition)), childPosition, "Website")) {
                holder.ll_header.setVisibility(View.GONE);
                holder.viewHeaderLine.setLayoutParams(params);
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));


            } else {
                holder.ll_header.setVisibility(View.VISIBLE);
                int mediacount = 0;
                for (int listposition = 0; listposition < this.listDataChild.get(this._str_array.get(groupPosition)).size(); listposition++) {
                    if (this.listDataChild.get(this._str_array.get(groupPosition)).get(listposition).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("Website")) {
                        mediacount++;
                    }
                }
                // The marker keeps the server's title, but the visible header text comes from the
                // blog string resource, followed by the count.
                _globalClass.str_websitemedianame1 = upcoming_post.sub_internet_media_master.internet_media.v_title;
                holder.txt_header.setText(_context.getString(R.string.blog) + " (" + mediacount + ")");
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
                holder.img_icon.setImageResource(R.drawable.icon_blue_blog);
                holder.viewHeaderLine.setLayoutParams(twitter_params);
            }


        } else if (upcoming_post.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventCoverage")) {
            // EventCoverage is matched as one word, so a title with a space between the words
            // would not match.
            if (PostExpandableListAdapter.typeShownAbove(this.listDataChild.get(this._str_array.get(groupPosition)), childPosition, "EventCoverage")) {
                holder.ll_header.setVisibility(View.GONE);
                holder.viewHeaderLine.setLayoutParams(params);
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));


            } else {
                holder.ll_header.setVisibility(View.VISIBLE);
                int mediacount = 0;
                for (int listposition = 0; listposition < this.listDataChild.get(this._str_array.get(groupPosition)).size(); listposition++) {
                    if (this.listDataChild.get(this._str_array.get(groupPosition)).get(listposition).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventCoverage")) {
                        mediacount++;
                    }
                }
                _globalClass.str_eventcovermedianame1 = upcoming_post.sub_internet_media_master.internet_media.v_title;
                holder.txt_header.setText(_globalClass.str_eventcovermedianame1 + " (" + mediacount + ")");
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
                holder.img_icon.setImageResource(R.drawable.icon_blue_event_coverage);
                holder.viewHeaderLine.setLayoutParams(twitter_params);
            }


        } else if (upcoming_post.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventHosting")) {

            // EventHosting follows the same first-of-type rule as the branches above.
            if (PostExpandableListAdapter.typeShownAbove(this.listDataChild.get(this._str_array.get(groupPosition)), childPosition, "EventHosting")) {
                holder.ll_header.setVisibility(View.GONE);
                holder.viewHeaderLine.setLayoutParams(params);
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));


            } else {
                holder.ll_header.setVisibility(View.VISIBLE);
                int mediacount = 0;
                for (int listposition = 0; listposition < this.listDataChild.get(this._str_array.get(groupPosition)).size(); listposition++) {
                    if (this.listDataChild.get(this._str_array.get(groupPosition)).get(listposition).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase("EventHosting")) {
                        mediacount++;
                    }
                }
                _globalClass.str_eventhostmedianame1 = upcoming_post.sub_internet_media_master.internet_media.v_title;
                holder.txt_header.setText(_globalClass.str_eventhostmedianame1 + " (" + mediacount + ")");
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
                holder.img_icon.setImageResource(R.drawable.icon_blue_event_hosting);
                holder.viewHeaderLine.setLayoutParams(twitter_params);
            }


        } else if (upcoming_post.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(_context.getString(R.string.Package1))) {

            // The same localized string is passed to typeShownAbove, used for matching and used
            // for counting. The hide check and the count therefore agree for the current language.
            if (PostExpandableListAdapter.typeShownAbove(this.listDataChild.get(this._str_array.get(groupPosition)), childPosition, _context.getString(R.string.Package1)))
            {
                holder.ll_header.setVisibility(View.GONE);
                holder.viewHeaderLine.setLayoutParams(params);
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));


            } else {
                holder.ll_header.setVisibility(View.VISIBLE);
                int mediacount = 0;
                for (int listposition = 0; listposition < this.listDataChild.get(this._str_array.get(groupPosition)).size(); listposition++) {
                    // getString is called once per row in this loop. The loop has the same length
                    // as the group's list.
                    if (this.listDataChild.get(this._str_array.get(groupPosition)).get(listposition).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(_context.getString(R.string.Package1))) {
                        mediacount++;
                    }
                }

                Log.e("packagecount", "packagecount " + mediacount);

                // Unlike the header text, this marker keeps the server's title, not the resource
                // string it was matched against.
                _globalClass.str_packageonemedianame1 = upcoming_post.sub_internet_media_master.internet_media.v_title;
                holder.txt_header.setText(_globalClass.str_packageonemedianame1 + " (" + mediacount + ")");
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
                holder.img_icon.setImageResource(R.drawable.packageoneblue);
                holder.viewHeaderLine.setLayoutParams(twitter_params);
            }

        }
        else if (upcoming_post.sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(_context.getString(R.string.Package2)))
        {

            // Package2 mirrors the Package1 branch, with its own resource string and icon.
            if (PostExpandableListAdapter.typeShownAbove(this.listDataChild.get(this._str_array.get(groupPosition)), childPosition, _context.getString(R.string.Package2))) {
                holder.ll_header.setVisibility(View.GONE);
                holder.viewHeaderLine.setLayoutParams(params);
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));


            } else {
                holder.ll_header.setVisibility(View.VISIBLE);
                int mediacount = 0;
                for (int listposition = 0; listposition < this.listDataChild.get(this._str_array.get(groupPosition)).size(); listposition++) {
                    if (this.listDataChild.get(this._str_array.get(groupPosition)).get(listposition).sub_internet_media_master.internet_media.v_title.trim().equalsIgnoreCase(_context.getString(R.string.Package2))) {
                        mediacount++;
                    }
                }
                // Last of the nine markers that getGroupView clears at the start of each group.
                _globalClass.str_packagetwomedianame1 = upcoming_post.sub_internet_media_master.internet_media.v_title;
                holder.txt_header.setText(_globalClass.str_packagetwomedianame1 + " (" + mediacount + ")");
                holder.txt_companyname.setText(upcoming_post.sub_internet_media_master.v_title + " for the " + upcoming_post.project_details.business_details.v_company_name);
                holder.txt_address.setText(_context.getResources().getString(R.string.location) + "/ " + upcoming_post.project_details.v_location);
                holder.txt_time.setText(_context.getResources().getString(R.string.time) + "/ " + _globalClass.getTimeArabicEnglish(upcoming_post.e_time_session));
                holder.img_icon.setImageResource(R.drawable.packagetwoblue);
                holder.viewHeaderLine.setLayoutParams(twitter_params);
            }

        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false tells the list that child rows are not selectable. Row taps instead
        // reach the post through the click listener set on ll_fullraw in ChildViewData.
        return false;
    }

    /**
     * Caches the date TextView of a group header, so recycled headers skip the findViewById
     * lookup.
     */
    public final class GroupViewHolder {
        public GroupViewHolder(View row) {
            // The group layout must contain txt_date, or the holder keeps a null view and setText
            // fails at bind.
            lblListHeader = (TextView) row.findViewById(R.id.txt_date);       //group title
        }

        TextView lblListHeader;
    }

    /**
     * Caches each view that a post row touches, plus the swipe listener currently attached, so the
     * next bind can detach it.
     */
    public final class ChildViewHolder {
        public ChildViewHolder(View convertView) {

            ll_mainraw = (LinearLayout) convertView.findViewById(R.id.ll_mainraw);
            viewHeaderLine = convertView.findViewById(R.id.view_headerline);
            ll_fullraw = (LinearLayout) convertView.findViewById(R.id.ll_fullraw);
            ll_copycaption = (LinearLayout) convertView.findViewById(R.id.ll_copycaption);
            // The swipe layout is the row's root for swiping. Its listener list persists across
            // recycles, which is why swipeListener is tracked below.
            swipeLayout = (SwipeLayout) convertView.findViewById(R.id.swipe_layout);
            ll_header = (LinearLayout) convertView.findViewById(R.id.ll_header);
            img_icon = (ImageView) convertView.findViewById(R.id.img_icon);
            txt_address = (TextView) convertView.findViewById(R.id.txt_address);
            txt_header = (TextView) convertView.findViewById(R.id.txt_header);
            txt_time = (TextView) convertView.findViewById(R.id.txt_time);
            txt_companyname = (TextView) convertView.findViewById(R.id.txt_companyname);
            view_bottomline = convertView.findViewById(R.id.view_bottomline);

        }

        LinearLayout ll_mainraw, ll_fullraw, ll_copycaption;
        SwipeLayout swipeLayout;
        /**
         * Null until the row's first bind. Each later bind removes this listener from swipeLayout
         * before replacing it.
         */
        SwipeLayout.SwipeListener swipeListener;
        LinearLayout ll_header;
        ImageView img_icon;
        TextView txt_header, txt_companyname, txt_address, txt_time;
        View viewHeaderLine, view_bottomline;
    }


}
