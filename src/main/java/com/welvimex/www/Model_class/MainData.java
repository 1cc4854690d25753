/*
 * Carries the screen state passed between screens as one Serializable object, so every field
 * travels with it.
 */
package com.welvimex.www.Model_class;

import java.io.Serializable;

public class MainData implements Serializable {
	/**
	 * Fields without an initializer start as null while the rest start as "" or a set value;
	 * str_type starts as "other", str_countryId and str_searchcategoryid as "0", and influtype as
	 * "All". Reading str_id, str_email or str_password before they are set gives null.
	 */
	public String str_id, str_title, str_caption, str_comment, id, usertype = "",
			str_type = "other", description = "", name = "", topname = "", shownname = "", str_email, str_password,
			str_postfeed = "", str_companyname = "", str_jsonarray = "", str_notitype = "",
			str_projecttype = "",str_influencername = "", str_countryId = "0",str_tag = "",projectid = "",
			str_searchcategoryid = "0",str_filtername = "",influtype = "All",str_date_placedon = "";
	/**
	 * str_categoryid and str_categoryname have no initializer and start null.
	 */
	public String str_categoryid, str_categoryname, str_twitid = "", str_twitcount = "", str_twitmediastatus = "", str_twitmainmedia = "", str_instadate = "", str_instapostdate = "";
	/**
	 * Each media group repeats a set of price and offer fields, all Strings starting as "".
	 */
	public String str_tweetdate = "", str_tweetpostdate = "", str_tweetprice = "", str_tweetoffer = "", str_tweetoffercount = "", str_tweetnewprice = "", str_tweethintprice = "", str_tweetdefaultprice = "";
	public String str_tweetfollow = "",str_tweetmediacount = "", str_instafollow = "",str_instamediacount = "", str_eventcoverpostdate = "", str_youtubefollow = "", str_eventhostpostdate = "",str_packageonepostdate = "",str_packagetwopostdate = "";
	public String str_instaid = "", str_instacount = "", str_instamediastatus = "", str_instamainmedia = "";
	public String str_instatime = "", str_instaprice = "", str_instaoffer = "", str_instaoffercount = "", str_instanewprice = "", str_instahintprice = "", str_instadefaultprice = "";
	public String str_snapid = "", str_snapcount = "", str_snapmediastatus = "", str_snapmainmedia = "";
	public String str_snapdate = "", str_snapprice = "",str_snappostdate = "", str_snaptime = "", str_snapoffer = "", str_snapoffercount = "", str_snapmediacount = "", str_snapnewprice = "", str_snaphintprice = "", str_snapdefaultprice = "";
	public String str_youtubeid = "", str_youtubecount = "", str_youtubemediastatus = "", str_youtubemainmedia = "";
	public String str_youtubedate = "", str_youtubeprice = "",str_youtubepostdate = "", str_youtubeoffer = "", str_youtubeoffercount = "", str_youtubemediacount = "", str_youtubenewprice = "", str_youtubehintprice = "", str_youtubedefaultprice = "";
	public String str_websiteid = "", str_websitecount = "", str_websitemediastatus = "", str_websitemainmedia = "";
	public String str_websitedate = "", str_websiteprice = "",str_websitepostdate = "", str_websitetime = "", str_websiteoffer = "", str_websiteoffercount = "", str_websitemediacount = "", str_websitenewprice = "", str_websitehintprice = "", str_websitedefaultprice = "";
	public String str_eventcoverid = "", str_eventcovercount = "", str_eventcovermediastatus = "", str_eventcovermainmedia = "";
	public String str_eventcoverdate = "", str_eventcoverprice = "", str_eventcovertime = "", str_eventcoveroffer = "", str_eventcoveroffercount = "", str_eventcovermediacount = "", str_eventcovernewprice = "", str_eventcoverhintprice = "", str_eventcoverdefaultprice = "";
	public String str_eventhostid = "", str_eventhostcount = "", str_eventhostmediastatus = "", str_eventhostmainmedia = "";
	public String str_eventhostdate = "", str_eventhostprice = "", str_eventhosttime = "", str_eventhostoffer = "", str_eventhostoffercount = "",str_eventhostmediacount = "", str_eventhostnewprice = "", str_eventhosthintprice = "", str_eventhostdefaultprice = "";
	public String str_packageoneid = "", str_packageonecount = "", str_packageonemediastatus = "", str_packageonemainmedia = "";
	public String str_packageonedate = "", str_packageoneprice = "", str_packageonetime = "", str_packageoneoffer = "", str_packageoneoffercount = "", str_packageonemediacount = "", str_packageonenewprice = "", str_packageonehintprice = "", str_packageonedefaultprice = "";
	public String str_packagetwoid = "", str_packagetwocount = "", str_packagetwomediastatus = "", str_packagetwomainmedia = "";
	public String str_packagetwodate = "", str_packagetwoprice = "", str_packagetwotime = "", str_packagetwooffer = "", str_packagetwooffercount = "", str_packagetwomediacount = "", str_packagetwonewprice = "", str_packagetwohintprice = "", str_packagetwodefaultprice = "";
	/**
	 * str_date starts as "notime", not "".
	 */
	public String str_price = "", str_offer = "", str_offernewprice = "", str_defaultprice = "", str_count = "", str_date="notime";
	/**
	 * The from, to and selected dates and str_project_id start null; the project name, order
	 * number and order total start as "".
	 */
	public String str_fromdate, str_todate, str_selecteddate, str_project_id, str_project_name = "", str_orderno = "", str_ordertotal = "";
	/**
	 * str_influencerid and str_session start null.
	 */
	public String str_influencerdate = "", str_influencertodate = "", str_orderid = "", str_timesession = "", str_influencerid, str_session;
	public String PostId = "", str_itemid = "", str_captiondata = "", str_commentdata = "", project_type = "",report_project_screen = "" ;
	public String str_clipboard = "",str_cliptitle = "",str_Projectid = "",str_grandtotal = "",str_promotionid = "",str_discount = "",str_analytics = "";
	public String str_influencerpart = "",str_total = "",str_mtotal = "",str_appexrate = "",str_privioustotal = "",str_businessprivioustotal = "",str_finilizebutton = "",str_img = "";
	/**
	 * Integer prices default to 0 and are separate from the String price fields above.
	 */
	public int int_instaprice, int_packageoneprice,ids, int_twitprice, int_eventhostprice, int_packagetwoprice;
	public int int_snapprice, int_youtubeprice, int_websiteprice, int_eventcoverprice;
	/**
	 * str_keyword, str_youtubetime and count start null; str_twittime and str_media start as "".
	 */
	public String str_twittime = "",str_keyword,str_youtubetime,count,str_media = "";
	/**
	 * Defaults to false.
	 */
	public boolean isFavourite;
}
