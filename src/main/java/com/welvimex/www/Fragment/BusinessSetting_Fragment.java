/*
 * Builds the business user's settings screen: it shows a notification on/off toggle and forwards
 * other taps to the host activity as navigation keys. onAttach must run before onCreateView,
 * because the initial GetNotification call reads the token and user id that onAttach copies from
 * the host. The toggle writes str_notytype and then calls PutNotification, which reads it. Both
 * notification requests handle the reply the same way: a success code sets the toggle from the
 * server value, an unauthorised status clears the stored session and opens login, and anything
 * else shows an error dialog. Logout clears local preferences first and only then tells the
 * server, when online.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.Logout_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.LanguageActivity;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment shown inside BusinessHome_Activity; the view fields below are filled from the inflated
 * layout by ButterKnife.bind in onCreateView.
 */
public class BusinessSetting_Fragment extends Fragment {
	@BindView(R.id.rl_notification)
	RelativeLayout rl_notification;
	@BindView(R.id.txt_onoff)
	TextView txt_onoff;
	@BindView(R.id.ll_editprofile)
	LinearLayout ll_editprofile;
	@BindView(R.id.ll_editapexcredit)
	LinearLayout ll_editapexcredit;
	@BindView(R.id.ll_editpassword)
	LinearLayout ll_editpassword;
	@BindView(R.id.ll_aboutappex)
	LinearLayout ll_aboutappex;
	@BindView(R.id.ll_termscondition)
	LinearLayout ll_termscondition;
	@BindView(R.id.ll_privacypolicy)
	LinearLayout ll_privacypolicy;
	@BindView(R.id.rl_no_internet)
	RelativeLayout rl_no_internet;
	@BindView(R.id.ll_logout)
	LinearLayout ll_logout;
	@BindView(R.id.ll_tutorial)
	LinearLayout ll_tutorial;
	@BindView(R.id.img_menu)
	ImageView img_menu;
	@BindView(R.id.ll_mainsetting)
	LinearLayout ll_mainsetting;
	/**
	 * The host activity, cast in onAttach; each click handler passes it a key string such as
	 * "EditProfile" to choose the next screen.
	 */
	HomeItemInterface homeItemInterface;
	GlobalClass globalClass;
	/**
	 * Copied from the host in onAttach; its data.user_details supplies the api_token and id used
	 * by every request in this class.
	 */
	User userbusinessResponce;
	/**
	 * Holds "Yes" or "No", set by the toggle just before PutNotification sends it; it stays empty
	 * until the first tap.
	 */
	public String str_notytype = "";

	/**
	 * Inflates the layout, binds views, and starts the notification fetch only when a connection
	 * is present.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstance) {
		View view = inflater.inflate(R.layout.fragment_businesssetting,
				container, false);
		// Must come before any use of the bound view fields, which are null until bound.
		ButterKnife.bind(this, view);

		// setStatusBarColor exists only from API 21, so older devices keep their default status
		// bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getActivity().getWindow().setStatusBarColor(
					ContextCompat.getColor(getActivity(), R.color.colorsix));
		}
		globalClass = (GlobalClass) getActivity().getApplicationContext();
		// When offline, the banner is shown and the toggle keeps whatever text the layout gives
		// it, since no fetch is made.
		final boolean isconnected = globalClass.checkInternetConnection();
		if (!isconnected) {
			rl_no_internet.setVisibility(View.VISIBLE);
		} else {
			rl_no_internet.setVisibility(View.GONE);
			GetNotification();
		}
		// Handlers are attached whether or not there is a connection; each one that needs the
		// network checks for itself.
		clickEvents();
		return view;
	}

	/**
	 * Attaches every click handler; most only forward a key to homeItemInterface, and the toggle,
	 * tutorial and logout handlers also change state.
	 */
	public void clickEvents() {
		// An empty listener makes the container clickable, so taps on its blank areas are consumed
		// here and do not reach views underneath.
		ll_mainsetting.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Intentionally does nothing.
			}
		});
		ll_editprofile.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				homeItemInterface.homeitem("EditProfile", null, null);
			}
		});
		// Assumes the host is BusinessHome_Activity; any other host would throw ClassCastException
		// here.
		img_menu.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				((BusinessHome_Activity) getActivity()).openDrawer();
			}
		});
		ll_editapexcredit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The shared GlobalClass field is set to "Setting" before homeitem runs, so the
				// value is already in place when navigation starts.
				globalClass.str_banktransfer = "Setting";
				homeItemInterface.homeitem("AddCredit", null, null);
			}
		});
		txt_onoff.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The toggle's state is read only from its label, compared without case to the
				// "off" string. For example, a label of "Off" becomes "On" with a blue background
				// and str_notytype "Yes", and then the change is sent.
				if (txt_onoff.getText().toString().trim()
						.equalsIgnoreCase(getResources().getText(R.string.off).toString())) {
					// The label changes before any request; a successful reply later sets it again
					// from the server's e_is_send_notification value.
					txt_onoff.setText(getResources().getString(R.string.on));
					str_notytype = "Yes";
					txt_onoff.setBackgroundResource(R.drawable.roundbutton_blue);
					final boolean isconnected = globalClass
							.checkInternetConnection();
					// Offline: a dialog reports no internet and nothing is sent, but the label
					// keeps the value it was just switched to.
					if (!isconnected) {
						SingleButtonFragment fragment = new SingleButtonFragment(
								getActivity().getResources().getString(R.string.strNoInternet),
								new DialogInterfaces() {
									@Override
									public void dialoginterface(String istrue) {
									}
								});
						fragment.setCancelable(false);
						fragment.show(getFragmentManager(), "");
					} else {
						PutNotification();
					}
				} else {
					// Any label other than the "off" text, including "on", takes this branch and
					// switches to Off with "No".
					str_notytype = "No";
					txt_onoff
							.setBackgroundResource(R.drawable.roundbutton_red);
					txt_onoff.setText(getResources().getText(R.string.off));
					final boolean isconnected = globalClass
							.checkInternetConnection();
					if (!isconnected) {
						SingleButtonFragment fragment = new SingleButtonFragment(
								getActivity().getResources().getString(R.string.strNoInternet),
								new DialogInterfaces() {
									@Override
									public void dialoginterface(String istrue) {
									}
								});
						fragment.setCancelable(false);
						fragment.show(getFragmentManager(), "");
					} else {
						PutNotification();
					}
				}
			}
		});
		ll_editpassword.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				homeItemInterface.homeitem("Changepassword", null, null);
			}
		});
		// Resets the three scroll flags and removes the cached list and project keys from the
		// default preferences, then reopens Categories as if for the first time.
		ll_tutorial.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				globalClass.isScrolldetail = false;
				globalClass.isScrollproject = false;
				globalClass.isScrollprojectapprove = false;

				PreferenceManager.getDefaultSharedPreferences(getActivity())
						.edit().remove("influencerlist").commit();
				PreferenceManager.getDefaultSharedPreferences(getActivity())
						.edit().remove("influencerdetail").commit();

				PreferenceManager.getDefaultSharedPreferences(getActivity())
						.edit().remove("projectcreate").commit();
				PreferenceManager.getDefaultSharedPreferences(getActivity())
						.edit().remove("projectsumary").commit();

				PreferenceManager.getDefaultSharedPreferences(getActivity())
						.edit().remove("projectcaption").commit();

				PreferenceManager.getDefaultSharedPreferences(getActivity())
						.edit().remove("pendingproject").commit();
				PreferenceManager.getDefaultSharedPreferences(getActivity())
						.edit().remove("confirmproject").commit();
				PreferenceManager.getDefaultSharedPreferences(getActivity())
						.edit().remove("completedproject").commit();
				PreferenceManager.getDefaultSharedPreferences(getActivity())
						.edit().remove("offerbutton").commit();

				// influtype "All" and str_type "firsttime" go to the Categories screen through the
				// MainData argument of homeitem.
				MainData md = new MainData();
				md.influtype = "All";
				md.str_type = "firsttime";
				homeItemInterface.homeitem("Categories", md, null);
			}
		});
		ll_aboutappex.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				homeItemInterface.homeitem("BusinessAboutappex", null, null);
			}
		});
		ll_termscondition.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				homeItemInterface.homeitem("BusinessTermscondition", null, null);
			}
		});
		ll_privacypolicy.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				homeItemInterface.homeitem("BusinessPrivacypolicy", null, null);
			}
		});
		// Asks for confirmation first; all the clearing runs inside the dialog callback, not on
		// this tap.
		ll_logout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Logout_Dialog dialog = new Logout_Dialog(
						new DialogInterfaces() {
							// The istrue argument is ignored, so every call of this callback
							// performs the full logout.
							@Override
							public void dialoginterface(String istrue) {
								// Removes all notifications this app has posted, so none stay
								// visible after the session ends.
								NotificationManager nmg = (NotificationManager) getActivity()
										.getSystemService(Context.NOTIFICATION_SERVICE);
								nmg.cancelAll();
								// Three named preference files are cleared entirely, while in the
								// default preferences only the listed keys are removed and other
								// keys stay.
								getActivity()
										.getSharedPreferences("businessdetail",
												Context.MODE_PRIVATE).edit()
										.clear().commit();
								getActivity()
										.getSharedPreferences("business_status",
												Context.MODE_PRIVATE).edit()
										.clear().commit();
								getActivity()
										.getSharedPreferences(
												"purchase_credit",
												Context.MODE_PRIVATE).edit()
										.clear().commit();
								PreferenceManager.getDefaultSharedPreferences(
										getActivity()).edit()
										.remove("influencerlist").commit();
								PreferenceManager.getDefaultSharedPreferences(
										getActivity()).edit()
										.remove("influencerdetail").commit();
								PreferenceManager.getDefaultSharedPreferences(
										getActivity()).edit()
										.remove("projectcreate").commit();
								PreferenceManager.getDefaultSharedPreferences(
										getActivity()).edit()
										.remove("projectsumary").commit();
								PreferenceManager.getDefaultSharedPreferences(
										getActivity()).edit()
										.remove("projectcaption").commit();
								PreferenceManager.getDefaultSharedPreferences(
										getActivity()).edit()
										.remove("pendingproject").commit();
								PreferenceManager.getDefaultSharedPreferences(
										getActivity()).edit()
										.remove("confirmproject").commit();
								PreferenceManager.getDefaultSharedPreferences(
										getActivity()).edit()
										.remove("completedproject").commit();
								PreferenceManager.getDefaultSharedPreferences(
										getActivity()).edit()
										.remove("offerbutton").commit();
								PreferenceManager
										.getDefaultSharedPreferences(
												getActivity())
										.edit()
										.remove("is_infludetailfirst_time")
										.commit();

								// Puts the country dialog back into its first-run state: firsttime
								// true, an empty countryid and position 0.
								SharedPreferences.Editor editor = getActivity()
										.getSharedPreferences("CountryDialog",
												Context.MODE_PRIVATE).edit();
								editor.putBoolean("firsttime", true);
								editor.putString("countryid", "");
								editor.putInt("position", 0);
								editor.commit();
								globalClass.isScrolldetail= false;
								globalClass.isScrollproject = false;
								globalClass.isScrollprojectapprove=false;
								final boolean isconnected = globalClass
										.checkInternetConnection();
								// Offline, local state is already cleared and the app goes
								// straight to LanguageActivity without a server call; online,
								// Logout() does the navigation once the reply arrives.
								if (!isconnected) {
									Intent intent = new Intent(getActivity(),
											LanguageActivity.class);
									startActivity(intent);
									getActivity().finish();

								} else {
									Logout();
								}
							}
						});
				dialog.show(getFragmentManager(), "");
				dialog.setCancelable(false);
			}
		});
	}

	/**
	 * Sends the logout request for this device, authorised by the bearer prefix joined to the
	 * user's api_token.
	 */
	public void Logout() {
		String str_bearer = globalClass.str_bearer;
		String api_token = userbusinessResponce.data.user_details.api_token;
		Webservicecall webservicecall = ServiceGenerator
				.createService(Webservicecall.class, str_bearer + api_token);

		Call<ForgotPassword_data> call = webservicecall
				.Logout(globalClass.deviceid);
		call.enqueue(new Callback<ForgotPassword_data>() {
			@Override
			public void onResponse(Call<ForgotPassword_data> call,
					Response<ForgotPassword_data> response) {
				// The reply can arrive after the fragment is detached; getActivity() is then null
				// and every line below would throw, so it returns early.
				if (getActivity() == null) return;
				ForgotPassword_data logout_data = response.body();
				// Any non-null body counts as success and its code is not checked; a null body, as
				// for an error status, shows the generic error dialog instead.
				if (logout_data != null) {
					Intent intent = new Intent(getActivity(), LanguageActivity.class);
					startActivity(intent);
					getActivity().finish();
				} else {
					SingleButtonFragment fragment = new SingleButtonFragment(
							getActivity().getResources().getString(R.string.someerrore),
							new DialogInterfaces() {
								@Override
								public void dialoginterface(String istrue) {
								}
							});
					fragment.setCancelable(false);
					fragment.show(getFragmentManager(), "");
				}
			}

			@Override
			public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
				if (getActivity() == null) return;
				SingleButtonFragment fragment = new SingleButtonFragment(
						getActivity().getResources().getString(R.string.someerrore),
						new DialogInterfaces() {
							@Override
							public void dialoginterface(String istrue) {
							}
						});
				fragment.setCancelable(false);
				fragment.show(getFragmentManager(), "");
			}
		});
	}

	/**
	 * Fetches the stored notification preference for the user id and sets the toggle from it.
	 */
	public void GetNotification() {
		String str_bearer = globalClass.str_bearer;
		String api_token = userbusinessResponce.data.user_details.api_token;
		Webservicecall webservicecall = ServiceGenerator
				.createService(Webservicecall.class, str_bearer + api_token);

		Call<ForgotPassword_data> call = webservicecall
				.getBusinessNotification(userbusinessResponce.data.user_details.id);
		call.enqueue(new Callback<ForgotPassword_data>() {
			@Override
			public void onResponse(Call<ForgotPassword_data> call,
					Response<ForgotPassword_data> response) {
				if (getActivity() == null) return;
				ForgotPassword_data notification_data = response.body();
				if (notification_data != null) {
					// Only the success code updates the toggle; any other code in a non-null body
					// leaves it unchanged and shows nothing.
					if (notification_data.code.trim().equalsIgnoreCase(
							globalClass.str_successcode)) {
						// The value is trimmed and compared to "Yes" without case; any other
						// value, such as "no" or an empty string, shows Off in red.
						if (notification_data.data.e_is_send_notification.trim()
								.equalsIgnoreCase("Yes")) {
							txt_onoff.setText(getResources().getText(R.string.on));
							txt_onoff
									.setBackgroundResource(R.drawable.roundbutton_blue);
						} else {
							txt_onoff.setBackgroundResource(R.drawable.roundbutton_red);
							txt_onoff.setText(getResources().getText(R.string.off));
						}
					}
				} else {
					// A null body with the unauthorised status clears the three session preference
					// files and opens Login_Activity. Unlike logout, it leaves the
					// default-preference keys and the country dialog state untouched.
					if (response.code() == globalClass.HTTPUNAUTHORISE) {
						NotificationManager nmg = (NotificationManager) getActivity()
								.getSystemService(Context.NOTIFICATION_SERVICE);
						nmg.cancelAll();
						getActivity()
								.getSharedPreferences("businessdetail",
										Context.MODE_PRIVATE).edit().clear()
								.commit();
						getActivity()
								.getSharedPreferences("business_status",
										Context.MODE_PRIVATE).edit().clear()
								.commit();
						getActivity()
								.getSharedPreferences("purchase_credit",
										Context.MODE_PRIVATE).edit().clear()
								.commit();
						Intent intent = new Intent(getActivity(),
								Login_Activity.class);
						startActivity(intent);
						getActivity().finish();
					} else {
						SingleButtonFragment fragment = new SingleButtonFragment(
								getActivity().getResources().getString(R.string.someerrore),
								new DialogInterfaces() {
									@Override
									public void dialoginterface(String istrue) {
									}
								});
						fragment.setCancelable(false);
						fragment.show(getFragmentManager(), "");
					}
				}
			}

			@Override
			public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
				if (getActivity() == null) return;
				SingleButtonFragment fragment = new SingleButtonFragment(
						getActivity().getResources().getString(R.string.someerrore),
						new DialogInterfaces() {
							@Override
							public void dialoginterface(String istrue) {
							}
						});
				fragment.setCancelable(false);
				fragment.show(getFragmentManager(), "");
			}
		});
	}

	/**
	 * Sends str_notytype for the user id, so the caller must set that field first; the reply is
	 * handled exactly as in GetNotification.
	 */
	public void PutNotification() {
		String str_bearer = globalClass.str_bearer;
		String api_token = userbusinessResponce.data.user_details.api_token;
		Webservicecall webservicecall = ServiceGenerator
				.createService(Webservicecall.class, str_bearer + api_token);

		Call<ForgotPassword_data> call = webservicecall
				.putBusinessNotification(userbusinessResponce.data.user_details.id,
						str_notytype);
		call.enqueue(new Callback<ForgotPassword_data>() {
			@Override
			public void onResponse(Call<ForgotPassword_data> call,
					Response<ForgotPassword_data> response) {
				if (getActivity() == null) return;
				ForgotPassword_data notification_data = response.body();
				if (notification_data != null) {
					if (notification_data.code.trim().equalsIgnoreCase(
							globalClass.str_successcode)) {
						// On success the server's echoed value overrides the label that was set
						// before the request.
						if (notification_data.data.e_is_send_notification.trim()
								.equalsIgnoreCase("Yes")) {
							txt_onoff.setText(getResources().getText(R.string.on));
							txt_onoff
									.setBackgroundResource(R.drawable.roundbutton_blue);
						} else {
							txt_onoff.setBackgroundResource(R.drawable.roundbutton_red);
							txt_onoff.setText(getResources().getText(R.string.off));
						}
					}
				} else {
					// The same expired-session handling as GetNotification: clear the session
					// files and go to login.
					if (response.code() == globalClass.HTTPUNAUTHORISE) {
						NotificationManager nmg = (NotificationManager) getActivity()
								.getSystemService(Context.NOTIFICATION_SERVICE);
						nmg.cancelAll();
						getActivity()
								.getSharedPreferences("businessdetail",Context.MODE_PRIVATE).edit().clear().commit();
						getActivity()
								.getSharedPreferences("business_status",
										Context.MODE_PRIVATE).edit().clear()
								.commit();
						getActivity()
								.getSharedPreferences("purchase_credit",
										Context.MODE_PRIVATE).edit().clear()
								.commit();
						Intent intent = new Intent(getActivity(),
								Login_Activity.class);
						startActivity(intent);
						getActivity().finish();
					} else {
						SingleButtonFragment fragment = new SingleButtonFragment(
								getActivity().getResources().getString(R.string.someerrore),
								new DialogInterfaces() {
									@Override
									public void dialoginterface(String istrue) {
									}
								});
						fragment.setCancelable(false);
						fragment.show(getFragmentManager(), "");
					}
				}

			}

			@Override
			public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
				if (getActivity() == null) return;
				SingleButtonFragment fragment = new SingleButtonFragment(
						getActivity().getResources().getString(R.string.someerrore),
						new DialogInterfaces() {
							@Override
							public void dialoginterface(String istrue) {
							}
						});
				fragment.setCancelable(false);
				fragment.show(getFragmentManager(), "");
			}
		});
	}

	/**
	 * The host must implement HomeItemInterface and be a BusinessHome_Activity, or these casts
	 * throw. Because this runs before onCreateView, userbusinessResponce is ready for the first
	 * GetNotification call.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		homeItemInterface = (HomeItemInterface) activity;
		userbusinessResponce = ((BusinessHome_Activity) activity).userbusinessResponce;
	}
}
