/*
 * Shows the now-playing screen and mirrors a player kept as static state in MusicService:
 * PLAYERSTATUS, currentSongModel, SHUFFLE, REPEAT and totalduration. On view creation it reads
 * that state to set the play icon and song info. From then on it follows BroadcastRes callbacks
 * for prepare, play, pause, resume, stop and position updates. Play, next and previous go out
 * through Helper.musicControl, and a seek goes out as a local broadcast on Static.MUSICCONTROLL.
 * The shuffle and repeat buttons flip the static flags directly and tint themselves to match.
 */
package com.cyrelio.bmdfeosl.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyrelio.bmdfeosl.R;
import com.cyrelio.bmdfeosl.adapter.SliderLirikAdapter;
import com.cyrelio.bmdfeosl.databinding.FragmentPlayerBinding;
import com.cyrelio.bmdfeosl.model.SongModel;
import com.cyrelio.bmdfeosl.modul.BroadcastRes;
import com.cyrelio.bmdfeosl.modul.Dialog;
import com.cyrelio.bmdfeosl.modul.Helper;
import com.cyrelio.bmdfeosl.modul.MusicService;
import com.cyrelio.bmdfeosl.modul.OnSingleClickListener;
import com.cyrelio.bmdfeosl.modul.Route;
import com.cyrelio.bmdfeosl.modul.Static;
import com.smarteist.autoimageslider.SliderAnimations;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import pl.droidsonroids.gif.GifDrawable;

public class PlayerFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    Activity context;
     /**
      * Song currently shown; set from MusicService.currentSongModel on view creation and on each
      * onPlaying callback, and read by the add button and the duration display.
      */
     SongModel songModel;
    private FragmentPlayerBinding binding;

    public PlayerFragment() {
    }

    public static PlayerFragment newInstance() {
        return new PlayerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity captured once and used as the Context for dialogs, tints, broadcasts and the
        // lyric slider adapter.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPlayerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.info.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Dialog.showInfoDialog(context);
            }
        });
        binding.minimize.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Route.backPress(getActivity());
            }
        });
        binding.share.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Dialog.sharedialog(getActivity());
            }
        });
        binding.add.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Dialog.Showplaylistbottomsheet(songModel, context);
            }
        });

        // Only the PLAYING and PAUSED states fill in the song; in any other state songModel stays
        // null until an onPlaying callback sets it.
        if (MusicService.PLAYERSTATUS.equals("PLAYING")) {
            binding.play.setVisibility(View.VISIBLE);
            binding.play.setImageResource(R.drawable.btn_pause_player);
            songModel = MusicService.currentSongModel;
            updateinfo(songModel);
            binding.progressBar.setVisibility(View.GONE);
        } else if (MusicService.PLAYERSTATUS.equals("PAUSED")) {
            songModel = MusicService.currentSongModel;
            updateinfo(songModel);
            binding.play.setVisibility(View.VISIBLE);
            binding.play.setImageResource(R.drawable.btn_play_player);
            binding.progressBar.setVisibility(View.GONE);
        }
        // The cast requires the animetop view's drawable to be a GifDrawable; the same instance is
        // later stopped and started by the pause and resume callbacks.
        GifDrawable gifDrawable = (GifDrawable) binding.animetop.getDrawable();
        gifDrawable.setSpeed(1.0f);
        gifDrawable.start();

        BroadcastRes broadcastRes = new BroadcastRes();
        // Starts the state listening, and the callbacks below are then attached to this
        // BroadcastRes instance.
        broadcastRes.MusicState(context);
        broadcastRes.setOnMusicStateChange(new BroadcastRes.OnMusicStateChange() {
            @Override
            public void onPrepare() {
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.play.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onPlaying() {
                // Refreshes songModel before rebuilding the slider, so that later onGetduration
                // calls read the new song's total duration.
                songModel = MusicService.currentSongModel;
                updateinfo(MusicService.currentSongModel);
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.play.setVisibility(View.VISIBLE);
                binding.play.setImageResource(R.drawable.btn_pause_player);

            }

            @Override
            public void onPause() {
                // Pause stops the animation and onResume restarts it; onStop only swaps the icon
                // and leaves the animation as it is.
                gifDrawable.stop();
                binding.play.setImageResource(R.drawable.btn_play_player);

            }

            @Override
            public void onResume() {
                gifDrawable.start();
                binding.play.setImageResource(R.drawable.btn_pause_player);

            }

            @Override
            public void onStop() {
                binding.play.setImageResource(R.drawable.btn_play_player);

            }

            @Override
            public void onNext() {

            }

            @Override
            public void onPrev() {

            }

            // songModel must already be set when this runs, and progress is used directly as
            // seekbar progress, so it has to be on the same 0 to 10000 scale set below.
            @Override
            public void onGetduration(String currentposition, int progress) {
                binding.currentdura.setText(currentposition);
                binding.totaldura.setText(songModel.getDuration());
                binding.seekbar.setProgress(progress);
            }
        });

        binding.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends only an action name; the player side decides whether it means play or
                // pause.
                Helper.musicControl(context, "playbutton");
            }
        });

        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.musicControl(context, "nextbutton");
            }
        });
        binding.prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.musicControl(context, "prevbutton");
            }
        });

        binding.shuffle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes the shared static flag that MusicService reads; the tint is the only
                // local record, with main meaning on and hitam3 meaning off.
                if (MusicService.SHUFFLE) {
                    MusicService.SHUFFLE = false;
                    binding.shuffle.setImageTintList(ContextCompat.getColorStateList(context, R.color.hitam3));

                } else {
                    MusicService.SHUFFLE = true;
                    binding.shuffle.setImageTintList(ContextCompat.getColorStateList(context, R.color.main));
                }
            }
        });

        binding.repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MusicService.REPEAT) {
                    MusicService.REPEAT = false;
                    binding.repeat.setImageTintList(ContextCompat.getColorStateList(context, R.color.hitam3));

                } else {
                    MusicService.REPEAT = true;
                    binding.repeat.setImageTintList(ContextCompat.getColorStateList(context, R.color.main));
                }
            }
        });

        binding.eq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog.showEqialog(getFragmentManager(), context);
            }
        });

         binding.timer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog.settimerdialog(context, getFragmentManager());
            }
        });

        // Restores the on tint for flags already set; an off flag keeps the icon's layout tint.
        if (MusicService.REPEAT) {
            binding.repeat.setImageTintList(ContextCompat.getColorStateList(context, R.color.main));
        }
        if (MusicService.SHUFFLE) {
            binding.shuffle.setImageTintList(ContextCompat.getColorStateList(context, R.color.main));
        }
        binding.seekbar.setProgress(0);
        // Uses a 0 to 10000 scale so that a seek can be turned into a fraction of the track with
        // four-digit precision.
        binding.seekbar.setMax(10000);
        binding.seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Only user drags seek the player; progress set from onGetduration also passes
                // through here but is ignored.
                if (seekParams.fromUser) {
                    binding.seekbar.setProgress(seekParams.progress);
                    // For example, progress 2500 gives fraction 0.25, and with a totalduration of
                    // 200000 the seek target is 50000, in the same unit as totalduration.
                    double fraction = seekParams.progress / 10000.0;
                    int realposition = (int) (MusicService.totalduration * fraction);
                    // The seek goes through LocalBroadcastManager with the "seekbutton" action and
                    // the target in the "seekto" extra, instead of through Helper.musicControl,
                    // because it needs to carry that position.
                    Intent seekbutton = new Intent(Static.MUSICCONTROLL);
                    seekbutton.putExtra(Static.ACTIONNAME, "seekbutton");
                    seekbutton.putExtra("seekto", realposition);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(seekbutton);
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
    }

    void updateinfo(SongModel songModel1) {

        // A new adapter is built on every call, so each song change resets the slider to the new
        // song's pages.
        SliderLirikAdapter sliderLirikAdapter = new SliderLirikAdapter(context, songModel1,getFragmentManager());
        sliderLirikAdapter.setOnSliderChanges(new SliderLirikAdapter.OnSliderChanges() {
            @Override
            public void onSlider(int pos) {
                Log.e("onSlider", "" + pos);
                // Page 0 hides the bottom button row, and any later page shows it.
                if (pos == 0) {
                    binding.buttonbottom.setVisibility(View.GONE);
                } else {
                    binding.buttonbottom.setVisibility(View.VISIBLE);

                }
            }

        });
        binding.sliderlyric.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        binding.sliderlyric.setAutoCycle(false);
        binding.sliderlyric.setSliderAdapter(sliderLirikAdapter);
    }

}
