/*
 * Shows a list of influencer records as RecyclerView rows, each with a name, a profile photo
 * loaded through Glide, a favourite star, and up to four social-media icons with their counts.
 * onBindViewHolder fills a row from the shared list and uses the medianames field as scratch space
 * to decide which of the four icon slots each media type takes. A tap on the favourite area checks
 * connectivity, then calls Addfavourite or Deletefavourite; their Retrofit callbacks flip the
 * stored favourite flag and the star image once the server answers with the success code. A tap on
 * the row or the photo writes the influencer's id and shown name into the shared MainData and
 * hands it to HomeItemInterface with the key "InfluencerDetail".
 */
package com.welvimex.www.Adapter;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.InfluencerList.Infulencer_array;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The adapter owns no copy of the data: it reads and writes the caller's list, and it mutates the
 * shared MainData and GlobalClass objects in place when rows are tapped.
 */
public class BusinessInfluencerList_Adapter extends RecyclerView.Adapter<BusinessInfluencerList_Adapter.ViewHolder> {
    /**
     * The single data source for the rows, held as the same list object the constructor received,
     * so favourite flags written back by the network callbacks are visible to whoever else holds
     * that list.
     */
    List<Infulencer_array> infulencer_array;
    AppCompatActivity activity;
    /**
     * Supplies everything global the rows need: the connectivity check, the profile image URL
     * prefix, the server success code, the count formatting helpers, and the position and height
     * fields reset before a row hand-off.
     */
    GlobalClass globalClass;
    /**
     * Both values are sent with every favourite request: the token goes to
     * ServiceGenerator.createService and the business id becomes one of the two call arguments.
     */
    String str_businessid, token;
    /**
     * Receives the row-tap hand-off; it is only called from onClick, with the fixed key
     * "InfluencerDetail".
     */
    HomeItemInterface homeItemInterface;
    /**
     * One shared instance is filled in and passed on every row tap, so each tap overwrites the id
     * and name set by the previous one.
     */
    MainData mainData;
    /**
     * Scratch list of the current row's media type names, rebuilt at the start of every bind;
     * because it is a field and not a local, it must be cleared before each row or the previous
     * row's names would change slot choices.
     */
    ArrayList<String> medianames = new ArrayList<>();


    /**
     * Each position reports a distinct view type, so RecyclerView only reuses a holder for the
     * same position's type; onBindViewHolder only ever makes icon slots visible, and this keeps a
     * holder from showing slots that were turned on for a different row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The list must be non-null, because list.size() is read for the log line before anything is
     * stored; a null list throws NullPointerException here.
     */
    public BusinessInfluencerList_Adapter(AppCompatActivity activity, List<Infulencer_array> list, GlobalClass globalClass, String token, String businessid, HomeItemInterface homeItemInterface, MainData mainData) {
        this.infulencer_array = list;
        Log.e("Infulencer_array", "" + list.size());
        this.activity = activity;
        this.str_businessid = businessid;
        this.globalClass = globalClass;
        this.homeItemInterface = homeItemInterface;
        this.mainData = mainData;
        // RecyclerView throws IllegalStateException if stable ids are switched on after an
        // observer is registered, so this must happen in the constructor before the adapter is
        // attached; getItemId supplies the ids.
        this.setHasStableIds(true);
        this.token = token;
    }

    /**
     * Every view type gets the same influencerlist_row layout; the type argument i is ignored,
     * since the distinct types exist only to keep holder reuse per position.
     */
    @Override
    public BusinessInfluencerList_Adapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // still passed so the row's layout params are resolved against it.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.influencerlist_row, viewGroup, false);
        return new ViewHolder(v);
    }

    /**
     * Binds in four steps: the name, the media icon slots, the favourite star, then the profile
     * photo; every value is read from the list entry at position i.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        Log.e("v_first_name", "v_first_name is " + infulencer_array.get(i).v_first_name);
        Log.e("image", "image is " + globalClass.str_influencerproimage + infulencer_array.get(i).v_profile_image);
        // The shown name wins when it still has characters after trimming; a null v_show_name
        // throws NullPointerException here, and a blank one such as "  " falls through to the
        // first and last name.
        if (infulencer_array.get(i).v_show_name.trim().length() != 0) {
            viewHolder.txt_influencername.setText(infulencer_array.get(i).v_show_name);
        } else {
            // The fallback puts the first and last name on two lines, for example "Ana" and "Ruiz"
            // become "Ana\nRuiz"; nulls would print as the text "null".
            viewHolder.txt_influencername.setText(infulencer_array.get(i).v_first_name + "\n" + infulencer_array.get(i).v_last_name);
        }

        // Must run before the loop below, since the slot rules ask medianames which higher-ranked
        // types this row has; names left over from the previously bound row would push icons into
        // wrong slots.
        medianames.clear();

        // Copies the raw media type strings in server order; internet_media must be non-null, and
        // an empty list adds nothing, so no slot becomes visible and the row shows no icons.
        for (int j = 0; j < infulencer_array.get(i).internet_media.size(); j++) {
            medianames.add(infulencer_array.get(i).internet_media.get(j).e_internet_media_type);
            Log.e("e_internet_media_type", "e_internet_media_type " + infulencer_array.get(i).internet_media.get(j).e_internet_media_type);
        }

        // The branch below splits on the entry count: with exactly five entries the loop handles
        // only Twitter, Instagram, Snapchat and Youtube, so a Website entry gets no slot; with any
        // other count the second loop also places Website.
        Log.e("medianames", "medianames " + medianames.size());

        // Each media type takes the next free slot after the types ranked before it
        if (medianames.size() == 5) {
            // The loop walks entries in server order, but a slot depends only on which
            // higher-ranked names are in medianames, not on the loop index; for Youtube, Twitter,
            // Snapchat, Twitter goes to the first slot, Snapchat to the second and Youtube to the
            // third whatever the order.
            for (int j = 0; j < infulencer_array.get(i).internet_media.size(); j++) {
                // Twitter ranks first, so whenever it is present it takes the first slot and needs
                // no lookup in medianames.
                if (infulencer_array.get(i).internet_media.get(j).e_internet_media_type.trim().equalsIgnoreCase("Twitter")) {
                    viewHolder.txt_first.setVisibility(View.VISIBLE);
                    viewHolder.img_first.setVisibility(View.VISIBLE);
                    viewHolder.img_first.setImageResource(R.drawable.icon_wight_twitter);
                    // The count text depends on GlobalClass.withSuffix of the parsed number: if it
                    // returns "count", the raw server string is shown, otherwise the text from
                    // spilitWithzero; a count that is not a plain integer makes Long.parseLong
                    // throw NumberFormatException during binding.
                    if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                        viewHolder.txt_first.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                    } else {
                        viewHolder.txt_first.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                    }
                }
                // Type matching trims the name and ignores case, so " instagram" still selects
                // this block.
                if (infulencer_array.get(i).internet_media.get(j).e_internet_media_type.trim().equalsIgnoreCase("Instagram")) {
                    // Instagram goes to the first slot unless Twitter is present, and then to the
                    // second; contains compares with String.equals, so slot choice assumes the
                    // stored names use exactly the spellings checked here.
                    if (!medianames.contains("Twitter")) {
                        viewHolder.txt_first.setVisibility(View.VISIBLE);
                        viewHolder.img_first.setVisibility(View.VISIBLE);
                        viewHolder.img_first.setImageResource(R.drawable.icon_wight_instagram);
                        if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                            viewHolder.txt_first.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                        } else {
                            viewHolder.txt_first.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                        }
                    } else {
                        viewHolder.txt_second.setVisibility(View.VISIBLE);
                        viewHolder.img_second.setVisibility(View.VISIBLE);
                        viewHolder.img_second.setImageResource(R.drawable.icon_wight_instagram);
                        if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                            viewHolder.txt_second.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                        } else {
                            viewHolder.txt_second.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                        }
                    }
                }
                // Snapchat's slot is one plus the number of Twitter and Instagram present: neither
                // gives the first, one of them the second, both the third.
                if (infulencer_array.get(i).internet_media.get(j).e_internet_media_type.trim().equalsIgnoreCase("Snapchat")) {
                    if (!medianames.contains("Twitter")) {
                        if (!medianames.contains("Instagram")) {
                            viewHolder.txt_first.setVisibility(View.VISIBLE);
                            viewHolder.img_first.setVisibility(View.VISIBLE);
                            viewHolder.img_first.setImageResource(R.drawable.icon_wight_snapchat);
                            if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                viewHolder.txt_first.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                            } else {
                                viewHolder.txt_first.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                            }
                        } else {
                            viewHolder.txt_second.setVisibility(View.VISIBLE);
                            viewHolder.img_second.setVisibility(View.VISIBLE);
                            viewHolder.img_second.setImageResource(R.drawable.icon_wight_snapchat);
                            if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                viewHolder.txt_second.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                            } else {
                                viewHolder.txt_second.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                            }
                        }
                    } else {
                        if (!medianames.contains("Instagram")) {
                            viewHolder.txt_second.setVisibility(View.VISIBLE);
                            viewHolder.img_second.setVisibility(View.VISIBLE);
                            viewHolder.img_second.setImageResource(R.drawable.icon_wight_snapchat);
                            if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                viewHolder.txt_second.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                            } else {
                                viewHolder.txt_second.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                            }
                        } else {
                            viewHolder.txt_third.setVisibility(View.VISIBLE);
                            viewHolder.img_third.setVisibility(View.VISIBLE);
                            viewHolder.img_third.setImageResource(R.drawable.icon_wight_snapchat);
                            if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                viewHolder.txt_third.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                            } else {
                                viewHolder.txt_third.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                            }
                        }
                    }
                }
                // Youtube's slot is one plus the number of Twitter, Instagram and Snapchat
                // present; for example, Instagram and Snapchat without Twitter make two, so the
                // else branches below lead to the second check and the third slot.
                if (infulencer_array.get(i).internet_media.get(j).e_internet_media_type.trim().equalsIgnoreCase("Youtube")) {
                    if (!medianames.contains("Twitter")) {
                        if (!medianames.contains("Instagram")) {
                            // Reached only with neither Twitter nor Instagram present, so Snapchat
                            // alone decides between the first and second slot.
                            if (!medianames.contains("Snapchat")) {
                                viewHolder.txt_first.setVisibility(View.VISIBLE);
                                viewHolder.img_first.setVisibility(View.VISIBLE);
                                viewHolder.img_first.setImageResource(R.drawable.icon_wight_youtube);
                                if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    viewHolder.txt_first.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                } else {
                                    viewHolder.txt_first.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                }
                            } else {
                                viewHolder.txt_second.setVisibility(View.VISIBLE);
                                viewHolder.img_second.setVisibility(View.VISIBLE);
                                viewHolder.img_second.setImageResource(R.drawable.icon_wight_youtube);
                                if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    viewHolder.txt_second.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                } else {
                                    viewHolder.txt_second.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                }
                            }
                        } else {
                            // Twitter is absent but Instagram is present here, so Youtube takes
                            // the second slot without Snapchat and the third with it.
                            if (!medianames.contains("Snapchat")) {
                                viewHolder.txt_second.setVisibility(View.VISIBLE);
                                viewHolder.img_second.setVisibility(View.VISIBLE);
                                viewHolder.img_second.setImageResource(R.drawable.icon_wight_youtube);
                                if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    viewHolder.txt_second.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                } else {
                                    viewHolder.txt_second.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                }
                            } else {
                                viewHolder.txt_third.setVisibility(View.VISIBLE);
                                viewHolder.img_third.setVisibility(View.VISIBLE);
                                viewHolder.img_third.setImageResource(R.drawable.icon_wight_youtube);
                                if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    viewHolder.txt_third.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                } else {
                                    viewHolder.txt_third.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                }
                            }
                        }
                    } else {
                        // Twitter is present on this side, so every slot below is at least the
                        // second; each further higher-ranked type found moves Youtube one slot
                        // right.
                        if (!medianames.contains("Instagram")) {
                            if (!medianames.contains("Snapchat")) {
                                viewHolder.txt_second.setVisibility(View.VISIBLE);
                                viewHolder.img_second.setVisibility(View.VISIBLE);
                                viewHolder.img_second.setImageResource(R.drawable.icon_wight_youtube);
                                if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    viewHolder.txt_second.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                } else {
                                    viewHolder.txt_second.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                }
                            } else {
                                viewHolder.txt_third.setVisibility(View.VISIBLE);
                                viewHolder.img_third.setVisibility(View.VISIBLE);
                                viewHolder.img_third.setImageResource(R.drawable.icon_wight_youtube);
                                if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    viewHolder.txt_third.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                } else {
                                    viewHolder.txt_third.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                }
                            }
                        } else {
                            // Twitter and Instagram are both present, so only Snapchat decides
                            // between the third and the fourth slot.
                            if (!medianames.contains("Snapchat")) {
                                viewHolder.txt_third.setVisibility(View.VISIBLE);
                                viewHolder.img_third.setVisibility(View.VISIBLE);
                                viewHolder.img_third.setImageResource(R.drawable.icon_wight_youtube);
                                if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    viewHolder.txt_third.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                } else {
                                    viewHolder.txt_third.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                }
                            } else {
                                // All three higher-ranked types are present, so Youtube takes the
                                // fourth and last slot; in the five-entry loop nothing comes after
                                // it.
                                viewHolder.txt_fourth.setVisibility(View.VISIBLE);
                                viewHolder.img_fourth.setVisibility(View.VISIBLE);
                                viewHolder.img_fourth.setImageResource(R.drawable.icon_wight_youtube);
                                if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    viewHolder.txt_fourth.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                } else {
                                    viewHolder.txt_fourth.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Same placement rules as the five-entry loop, with a Website block added at the end;
            // for zero to four entries, or more than five, unused slots are simply never made
            // visible.
            for (int j = 0; j < infulencer_array.get(i).internet_media.size(); j++) {
                if (infulencer_array.get(i).internet_media.get(j).e_internet_media_type.trim().equalsIgnoreCase("Twitter")) {
                    viewHolder.txt_first.setVisibility(View.VISIBLE);
                    viewHolder.img_first.setVisibility(View.VISIBLE);
                    viewHolder.img_first.setImageResource(R.drawable.icon_wight_twitter);
                    if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                        viewHolder.txt_first.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                    } else {
                        viewHolder.txt_first.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                    }
                }
                // Identical to the Instagram rule above: first slot without Twitter, second with
                // it.
                if (infulencer_array.get(i).internet_media.get(j).e_internet_media_type.trim().equalsIgnoreCase("Instagram")) {
                    if (!medianames.contains("Twitter")) {
                        viewHolder.txt_first.setVisibility(View.VISIBLE);
                        viewHolder.img_first.setVisibility(View.VISIBLE);
                        viewHolder.img_first.setImageResource(R.drawable.icon_wight_instagram);
                        if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                            viewHolder.txt_first.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                        } else {
                            viewHolder.txt_first.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                        }
                    } else {
                        viewHolder.txt_second.setVisibility(View.VISIBLE);
                        viewHolder.img_second.setVisibility(View.VISIBLE);
                        viewHolder.img_second.setImageResource(R.drawable.icon_wight_instagram);
                        if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                            viewHolder.txt_second.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                        } else {
                            viewHolder.txt_second.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                        }
                    }
                }
                // Identical to the Snapchat rule above: one plus the number of Twitter and
                // Instagram present.
                if (infulencer_array.get(i).internet_media.get(j).e_internet_media_type.trim().equalsIgnoreCase("Snapchat")) {
                    if (!medianames.contains("Twitter")) {
                        if (!medianames.contains("Instagram")) {
                            viewHolder.txt_first.setVisibility(View.VISIBLE);
                            viewHolder.img_first.setVisibility(View.VISIBLE);
                            viewHolder.img_first.setImageResource(R.drawable.icon_wight_snapchat);
                            if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                viewHolder.txt_first.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                            } else {
                                viewHolder.txt_first.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                            }
                        } else {
                            viewHolder.txt_second.setVisibility(View.VISIBLE);
                            viewHolder.img_second.setVisibility(View.VISIBLE);
                            viewHolder.img_second.setImageResource(R.drawable.icon_wight_snapchat);
                            if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                viewHolder.txt_second.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                            } else {
                                viewHolder.txt_second.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                            }
                        }
                    } else {
                        if (!medianames.contains("Instagram")) {
                            viewHolder.txt_second.setVisibility(View.VISIBLE);
                            viewHolder.img_second.setVisibility(View.VISIBLE);
                            viewHolder.img_second.setImageResource(R.drawable.icon_wight_snapchat);
                            if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                viewHolder.txt_second.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                            } else {
                                viewHolder.txt_second.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                            }
                        } else {
                            viewHolder.txt_third.setVisibility(View.VISIBLE);
                            viewHolder.img_third.setVisibility(View.VISIBLE);
                            viewHolder.img_third.setImageResource(R.drawable.icon_wight_snapchat);
                            if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                viewHolder.txt_third.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                            } else {
                                viewHolder.txt_third.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                            }
                        }
                    }
                }
                // Identical to the Youtube rule above: one plus the number of Twitter, Instagram
                // and Snapchat present, reaching the fourth slot when all three are there.
                if (infulencer_array.get(i).internet_media.get(j).e_internet_media_type.trim().equalsIgnoreCase("Youtube")) {
                    if (!medianames.contains("Twitter")) {
                        if (!medianames.contains("Instagram")) {
                            if (!medianames.contains("Snapchat")) {
                                viewHolder.txt_first.setVisibility(View.VISIBLE);
                                viewHolder.img_first.setVisibility(View.VISIBLE);
                                viewHolder.img_first.setImageResource(R.drawable.icon_wight_youtube);
                                if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    viewHolder.txt_first.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                } else {
                                    viewHolder.txt_first.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                }
                            } else {
                                viewHolder.txt_second.setVisibility(View.VISIBLE);
                                viewHolder.img_second.setVisibility(View.VISIBLE);
                                viewHolder.img_second.setImageResource(R.drawable.icon_wight_youtube);
                                if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    viewHolder.txt_second.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                } else {
                                    viewHolder.txt_second.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                }
                            }
                        } else {
                            if (!medianames.contains("Snapchat")) {
                                viewHolder.txt_second.setVisibility(View.VISIBLE);
                                viewHolder.img_second.setVisibility(View.VISIBLE);
                                viewHolder.img_second.setImageResource(R.drawable.icon_wight_youtube);
                                if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    viewHolder.txt_second.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                } else {
                                    viewHolder.txt_second.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                }
                            } else {
                                viewHolder.txt_third.setVisibility(View.VISIBLE);
                                viewHolder.img_third.setVisibility(View.VISIBLE);
                                viewHolder.img_third.setImageResource(R.drawable.icon_wight_youtube);
                                if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    viewHolder.txt_third.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                } else {
                                    viewHolder.txt_third.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                }
                            }
                        }
                    } else {
                        if (!medianames.contains("Instagram")) {
                            if (!medianames.contains("Snapchat")) {
                                viewHolder.txt_second.setVisibility(View.VISIBLE);
                                viewHolder.img_second.setVisibility(View.VISIBLE);
                                viewHolder.img_second.setImageResource(R.drawable.icon_wight_youtube);
                                if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    viewHolder.txt_second.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                } else {
                                    viewHolder.txt_second.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                }
                            } else {
                                viewHolder.txt_third.setVisibility(View.VISIBLE);
                                viewHolder.img_third.setVisibility(View.VISIBLE);
                                viewHolder.img_third.setImageResource(R.drawable.icon_wight_youtube);
                                if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    viewHolder.txt_third.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                } else {
                                    viewHolder.txt_third.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                }
                            }
                        } else {
                            if (!medianames.contains("Snapchat")) {
                                viewHolder.txt_third.setVisibility(View.VISIBLE);
                                viewHolder.img_third.setVisibility(View.VISIBLE);
                                viewHolder.img_third.setImageResource(R.drawable.icon_wight_youtube);
                                if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    viewHolder.txt_third.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                } else {
                                    viewHolder.txt_third.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                }
                            } else {
                                viewHolder.txt_fourth.setVisibility(View.VISIBLE);
                                viewHolder.img_fourth.setVisibility(View.VISIBLE);
                                viewHolder.img_fourth.setImageResource(R.drawable.icon_wight_youtube);
                                if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                    viewHolder.txt_fourth.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                } else {
                                    viewHolder.txt_fourth.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                }
                            }
                        }
                    }
                }
                // Website ranks last: its slot is one plus how many of the names Twitter,
                // Instagram, Snapchat and YouTube this nest finds in medianames, and with all four
                // found there is no fifth slot, so that innermost case sets nothing.
                if (infulencer_array.get(i).internet_media.get(j).e_internet_media_type.trim().equalsIgnoreCase("Website")) {
                    if (!medianames.contains("Twitter")) {
                        if (!medianames.contains("Instagram")) {
                            if (!medianames.contains("Snapchat")) {
                                // The innermost check of each path decides between two
                                // neighbouring slots; here, with none of the first three found,
                                // the answer is the first or the second.
                                if (!medianames.contains("YouTube")) {
                                    viewHolder.txt_first.setVisibility(View.VISIBLE);
                                    viewHolder.img_first.setVisibility(View.VISIBLE);
                                    viewHolder.img_first.setImageResource(R.drawable.icon_wight_blog);
                                    if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                        viewHolder.txt_first.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                    } else {
                                        viewHolder.txt_first.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                    }
                                } else {
                                    viewHolder.txt_second.setVisibility(View.VISIBLE);
                                    viewHolder.img_second.setVisibility(View.VISIBLE);
                                    viewHolder.img_second.setImageResource(R.drawable.icon_wight_blog);
                                    if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                        viewHolder.txt_second.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                    } else {
                                        viewHolder.txt_second.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                    }
                                }
                            } else {
                                // Twitter and Instagram are absent but Snapchat is present, so
                                // Website lands in the second or the third slot depending on the
                                // last check.
                                if (!medianames.contains("YouTube")) {
                                    viewHolder.txt_second.setVisibility(View.VISIBLE);
                                    viewHolder.img_second.setVisibility(View.VISIBLE);
                                    viewHolder.img_second.setImageResource(R.drawable.icon_wight_blog);
                                    if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                        viewHolder.txt_second.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                    } else {
                                        viewHolder.txt_second.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                    }
                                } else {
                                    viewHolder.txt_third.setVisibility(View.VISIBLE);
                                    viewHolder.img_third.setVisibility(View.VISIBLE);
                                    viewHolder.img_third.setImageResource(R.drawable.icon_wight_blog);
                                    if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                        viewHolder.txt_third.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                    } else {
                                        viewHolder.txt_third.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                    }
                                }
                            }
                        } else {
                            // Twitter is absent and Instagram present, so one type is already
                            // counted; Snapchat and the last check move Website to the second,
                            // third or fourth slot.
                            if (!medianames.contains("Snapchat")) {
                                if (!medianames.contains("YouTube")) {
                                    viewHolder.txt_second.setVisibility(View.VISIBLE);
                                    viewHolder.img_second.setVisibility(View.VISIBLE);
                                    viewHolder.img_second.setImageResource(R.drawable.icon_wight_blog);
                                    if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                        viewHolder.txt_second.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                    } else {
                                        viewHolder.txt_second.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                    }
                                } else {
                                    viewHolder.txt_third.setVisibility(View.VISIBLE);
                                    viewHolder.img_third.setVisibility(View.VISIBLE);
                                    viewHolder.img_third.setImageResource(R.drawable.icon_wight_blog);
                                    if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                        viewHolder.txt_third.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                    } else {
                                        viewHolder.txt_third.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                    }
                                }
                            } else {
                                // Instagram and Snapchat are both counted with Twitter absent, so
                                // Website takes the third slot, or the fourth if the last name is
                                // also found.
                                if (!medianames.contains("YouTube")) {
                                    viewHolder.txt_third.setVisibility(View.VISIBLE);
                                    viewHolder.img_third.setVisibility(View.VISIBLE);
                                    viewHolder.img_third.setImageResource(R.drawable.icon_wight_blog);
                                    if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                        viewHolder.txt_third.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                    } else {
                                        viewHolder.txt_third.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                    }
                                } else {
                                    viewHolder.txt_fourth.setVisibility(View.VISIBLE);
                                    viewHolder.img_fourth.setVisibility(View.VISIBLE);
                                    viewHolder.img_fourth.setImageResource(R.drawable.icon_wight_blog);
                                    if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                        viewHolder.txt_fourth.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                    } else {
                                        viewHolder.txt_fourth.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                    }
                                }
                            }
                        }
                    } else {
                        // Twitter is present from here on, so Website starts at the second slot
                        // and moves right once for each further name found.
                        if (!medianames.contains("Instagram")) {
                            if (!medianames.contains("Snapchat")) {
                                if (!medianames.contains("YouTube")) {
                                    viewHolder.txt_second.setVisibility(View.VISIBLE);
                                    viewHolder.img_second.setVisibility(View.VISIBLE);
                                    viewHolder.img_second.setImageResource(R.drawable.icon_wight_blog);
                                    if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                        viewHolder.txt_second.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                    } else {
                                        viewHolder.txt_second.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                    }
                                } else {
                                    viewHolder.txt_third.setVisibility(View.VISIBLE);
                                    viewHolder.img_third.setVisibility(View.VISIBLE);
                                    viewHolder.img_third.setImageResource(R.drawable.icon_wight_blog);
                                    if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                        viewHolder.txt_third.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                    } else {
                                        viewHolder.txt_third.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                    }
                                }
                            } else {
                                if (!medianames.contains("YouTube")) {
                                    viewHolder.txt_third.setVisibility(View.VISIBLE);
                                    viewHolder.img_third.setVisibility(View.VISIBLE);
                                    viewHolder.img_third.setImageResource(R.drawable.icon_wight_blog);
                                    if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                        viewHolder.txt_third.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                    } else {
                                        viewHolder.txt_third.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                    }
                                } else {
                                    viewHolder.txt_fourth.setVisibility(View.VISIBLE);
                                    viewHolder.img_fourth.setVisibility(View.VISIBLE);
                                    viewHolder.img_fourth.setImageResource(R.drawable.icon_wight_blog);
                                    if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                        viewHolder.txt_fourth.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                    } else {
                                        viewHolder.txt_fourth.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                    }
                                }
                            }
                        } else {
                            // Twitter and Instagram are both present, so Website can only take the
                            // third or the fourth slot.
                            if (!medianames.contains("Snapchat")) {
                                if (!medianames.contains("YouTube")) {
                                    viewHolder.txt_third.setVisibility(View.VISIBLE);
                                    viewHolder.img_third.setVisibility(View.VISIBLE);
                                    viewHolder.img_third.setImageResource(R.drawable.icon_wight_blog);
                                    if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                        viewHolder.txt_third.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                    } else {
                                        viewHolder.txt_third.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                    }
                                } else {
                                    viewHolder.txt_fourth.setVisibility(View.VISIBLE);
                                    viewHolder.img_fourth.setVisibility(View.VISIBLE);
                                    viewHolder.img_fourth.setImageResource(R.drawable.icon_wight_blog);
                                    if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                        viewHolder.txt_fourth.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                    } else {
                                        viewHolder.txt_fourth.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                    }
                                }
                            } else {
                                // With Twitter, Instagram and Snapchat present, the fourth slot is
                                // the last free one; this check has no else, so a row whose four
                                // other types are all found shows no Website icon.
                                if (!medianames.contains("YouTube")) {
                                    viewHolder.txt_fourth.setVisibility(View.VISIBLE);
                                    viewHolder.img_fourth.setVisibility(View.VISIBLE);
                                    viewHolder.img_fourth.setImageResource(R.drawable.icon_wight_blog);
                                    if (globalClass.withSuffix(Long.parseLong(infulencer_array.get(i).internet_media.get(j).i_connected_users)).trim().equalsIgnoreCase("count")) {
                                        viewHolder.txt_fourth.setText(infulencer_array.get(i).internet_media.get(j).i_connected_users);
                                    } else {
                                        viewHolder.txt_fourth.setText(globalClass.spilitWithzero(infulencer_array.get(i).internet_media.get(j).i_connected_users));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only a flag equal to "No", ignoring case and surrounding spaces, shows the empty star;
        // "Yes" or any other text shows the filled one, and a null flag throws
        // NullPointerException.
        if (infulencer_array.get(i).e_is_business_influencer_favorites.trim().equalsIgnoreCase("No")) {
            viewHolder.img_influencerfavourite.setImageResource(R.drawable.icon_star);
        } else {
            viewHolder.img_influencerfavourite.setImageResource(R.drawable.icon_star_fill);
        }
        // The URL is the GlobalClass prefix joined to v_profile_image; skipping both the disk and
        // memory caches makes every bind fetch the image again, and the placeholder shows until it
        // arrives, after which it is sized to 250 by 250 and center-cropped.
        Glide.with(activity)
                .load(globalClass.str_influencerproimage + infulencer_array.get(i).v_profile_image)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.placeholder)
                .override(250, 250)
                .centerCrop()
                .into(viewHolder.img_influencerphoto);
    }

    /**
     * The row count follows the live list size, so changes to the list must be followed by the
     * matching notify call for rows and this count to agree.
     */
    @Override
    public int getItemCount() {
        return infulencer_array.size();
    }

    /**
     * Looks up the row's views once per holder and serves as the single click listener for the
     * row, its favourite area and its photo.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * The four img and txt pairs form the ordered icon slots, first to fourth, that
         * onBindViewHolder fills by media rank.
         */
        ImageView img_influencerphoto, img_influencerfavourite, img_first, img_second, img_third, img_fourth;
        TextView txt_influencername, txt_first, txt_second, txt_third, txt_fourth;
        /**
         * This layout is the tap target for toggling a favourite, while img_influencerfavourite
         * only shows the star and is handed to the network callbacks to repaint it.
         */
        LinearLayout layout_favourite;

        public ViewHolder(View itemView) {
            super(itemView);
            img_influencerphoto = (ImageView) itemView.findViewById(R.id.img_influencerphoto);
            img_influencerfavourite = (ImageView) itemView.findViewById(R.id.img_influencerfavourite);
            txt_influencername = (TextView) itemView.findViewById(R.id.txt_influencername);
            txt_first = (TextView) itemView.findViewById(R.id.txt_first);
            txt_second = (TextView) itemView.findViewById(R.id.txt_second);
            layout_favourite = (LinearLayout) itemView.findViewById(R.id.layout_favourite);
            img_first = (ImageView) itemView.findViewById(R.id.img_first);
            txt_third = (TextView) itemView.findViewById(R.id.txt_third);
            txt_fourth = (TextView) itemView.findViewById(R.id.txt_fourth);
            img_second = (ImageView) itemView.findViewById(R.id.img_second);
            img_third = (ImageView) itemView.findViewById(R.id.img_third);
            img_fourth = (ImageView) itemView.findViewById(R.id.img_fourth);

            // The same listener goes on three views, so onClick tells them apart by id; the row
            // itself and the photo both lead to the detail hand-off.
            itemView.setOnClickListener(this);
            layout_favourite.setOnClickListener(this);
            img_influencerphoto.setOnClickListener(this);
        }

        /**
         * Chooses between two actions: a favourite toggle for the favourite area, and a hand-off
         * with this row's influencer for every other registered view.
         */
        @Override
        public void onClick(View v) {

            // Comparing ids, not view objects, works here because the row's views have different
            // ids; any other id goes to the else branch.
            if (v.getId() == layout_favourite.getId()) {
                // When offline, a non-cancelable single-button dialog shows the strNoInternet text
                // and no request is sent, so the flag and star stay as they were; the dialog's
                // callback does nothing.
                if (!globalClass.checkInternetConnection()) {
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(activity.getResources().getString(R.string.strNoInternet), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str_interface) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(activity.getSupportFragmentManager(), "");
                } else {
                    // The current flag picks the request: "No" calls Addfavourite, anything else
                    // Deletefavourite; the position is read at tap time and the star ImageView is
                    // passed along, so the callback can update this row's entry and image without
                    // a rebind.
                    if (infulencer_array.get(getAdapterPosition()).e_is_business_influencer_favorites.trim().equalsIgnoreCase("No")) {
                        Addfavourite(infulencer_array.get(getAdapterPosition()).id, getAdapterPosition(), img_influencerfavourite);
                    } else {
                        Deletefavourite(infulencer_array.get(getAdapterPosition()).id, getAdapterPosition(), img_influencerfavourite);
                    }
                }
            } else {
                // These shared GlobalClass position and height values are all set to zero before
                // the hand-off, so the next screen reading them starts from zero rather than from
                // values left by earlier use.
                globalClass.xshare = 0;
                globalClass.yshare = 0;
                globalClass.xcategory = 0;
                globalClass.ycategory = 0;
                globalClass.xedititem = 0;
                globalClass.yedititem = 0;
                globalClass.xsent = 0;
                globalClass.ysent = 0;
                globalClass.scrolllheight = 0;
                globalClass.completeorderHeight = 0;
                // Both fields are written into the shared MainData instance before homeitem is
                // called, so the receiver reads this row's id and shown name from it.
                mainData.str_influencerid = infulencer_array.get(getAdapterPosition()).id;
                mainData.shownname = infulencer_array.get(getAdapterPosition()).v_show_name;
                // The third argument is always null on this path; the key string
                // "InfluencerDetail" and mainData carry everything passed on.
                homeItemInterface.homeitem("InfluencerDetail", mainData, null);
            }
        }
    }

    /**
     * With stable ids on, the id of a row is just its position, so it follows the slot in the list
     * rather than the influencer shown there.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Sends the add-favourite request asynchronously; the list entry at pos and the star image
     * change only inside the callback, after a success code arrives.
     */
    public void Addfavourite(String id, int pos, ImageView image) {
        Log.e("str_businessid", "str_businessid " + str_businessid);
        Log.e("influencerid", "influencerid " + id);
        // A new service is built on every call with the adapter's token, so a token changed
        // elsewhere is not seen unless the adapter is rebuilt.
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, token);
        // The influencer id is passed first and the business id second, matching the order in
        // which getFavouriteInfluencerlist declares its parameters.
        Call<ForgotPassword_data> forgotdataCall = webservicecall.getFavouriteInfluencerlist(id, str_businessid);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callback on the main thread, so the view calls inside it run there.
        forgotdataCall.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                ForgotPassword_data password_data = response.body();
                // Retrofit leaves the body null for a non-2xx response or an empty body; the
                // response code is logged and the method returns with the flag and star unchanged.
                if (password_data == null) {
                    Log.e("Throwable", "Response code " + response.code());
                    return;
                }
                // Success means the returned code matches globalClass.str_successcode after
                // trimming and ignoring case; any other code falls to the dialog below.
                if (password_data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                    Log.e("inflencerlist", "Influencer list is " + password_data.code);
                    // The callback flips whatever the flag is now rather than setting "Yes"; since
                    // this request is only sent for "No", a success normally turns "No" into "Yes"
                    // and fills the star.
                    if (infulencer_array.get(pos).e_is_business_influencer_favorites.trim().equalsIgnoreCase("No")) {
                        infulencer_array.get(pos).e_is_business_influencer_favorites = "Yes";
                        image.setImageResource(R.drawable.icon_star_fill);
                    } else {
                        image.setImageResource(R.drawable.icon_star);
                        infulencer_array.get(pos).e_is_business_influencer_favorites = "No";
                    }
                } else {
                    // A non-success code shows the server's msg in a non-cancelable single-button
                    // dialog and leaves the flag and star as they were, so the same tap can be
                    // tried again.
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(password_data.msg, new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str_interface) {
                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(activity.getSupportFragmentManager(), "");
                }
            }

            // A network or parsing failure is only logged; no dialog appears and the row keeps its
            // old favourite state.
            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                Log.e("Throwable", "Throwable " + t.toString());
            }
        });
    }

    /**
     * Mirrors Addfavourite with the remove-favourite call; the entry at pos and the star change
     * only after a success code comes back.
     */
    public void Deletefavourite(String id, int pos, ImageView image) {
        Log.e("str_businessid", "str_businessid " + str_businessid);
        Log.e("influencerid", "influencerid " + id);
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, token);
        // Here the business id is passed first and the influencer id second, the reverse of the
        // order used by Addfavourite.
        Call<ForgotPassword_data> forgotdataCall = webservicecall.getUnFavouriteInfluencerlist(str_businessid, id);
        forgotdataCall.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                // A null body, from a non-2xx response or an empty body, is logged by status code
                // and leaves the row untouched.
                ForgotPassword_data password_data = response.body();
                if (password_data == null) {
                    Log.e("Throwable", "Response code " + response.code());
                    return;
                }
                if (password_data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                    Log.e("inflencerlist", "Delete Influencer list is " + password_data.code);
                    // The same flip as in Addfavourite; this request is only sent when the flag is
                    // not "No", so a success normally turns "Yes" into "No" and shows the empty
                    // star.
                    if (infulencer_array.get(pos).e_is_business_influencer_favorites.trim().equalsIgnoreCase("No")) {
                        infulencer_array.get(pos).e_is_business_influencer_favorites = "Yes";
                        image.setImageResource(R.drawable.icon_star_fill);
                    } else {
                        image.setImageResource(R.drawable.icon_star);
                        infulencer_array.get(pos).e_is_business_influencer_favorites = "No";
                    }
                } else {
                    // A rejected request shows the server's message in a non-cancelable dialog and
                    // keeps the current flag and star.
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(password_data.msg, new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str_interface) {
                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(activity.getSupportFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                // Only logged; the favourite state and star stay as they were before the tap.
                Log.e("Throwable", "Throwable " + t.toString());
            }
        });
    }
}
