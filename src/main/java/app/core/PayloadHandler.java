/*
 * Wraps a single payload object behind an integer type code and implements several callback
 * interfaces on one class. Each constructor fixes the type and stores or builds the matching
 * payload, and each method casts payload to the kind it needs. Which methods work therefore
 * depends on how the instance was built: calling one whose cast does not match the payload throws
 * ClassCastException. Among the methods, only get and onAction branch on type. The class also
 * parses boxed cue data into subtitle cues and offers a static shared-instance slot with a lock.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PayloadHandler implements Awaitable,
				ErrorListener,
				DelegateHolder,
				Provider,
				ActionHandler,
				Parser,
				Instantiator,
				Versioned {
	
	/**
	 * Volatile, so a value written by one thread is seen by readers on other threads without
	 * further locking.
	 */
	public static volatile  PayloadHandler   sInstance;
	public static final     SyncLock  sLock = new SyncLock();
	/**
	 * Fixed at construction; it picks the payload kind and the branch taken in get and onAction.
	 */
	public final int         type;
	/**
	 * Not final, because setDelegate replaces it after construction.
	 */
	public       Object      payload;
	
	public PayloadHandler(int type, boolean marker) {
		this.type = type;
	}
	
	public PayloadHandler(Context ctx){
		type = 3;
		payload = ctx.getApplicationContext();
	}
	
	public PayloadHandler(int type, Object payload){
		this.type = type;
		this.payload = payload;
	}
	
	public PayloadHandler(boolean booleanValue){
		type = 5;
		payload = new AtomicBoolean(booleanValue);
	}
	
	public PayloadHandler(Task[] tasks){
		type = 12;
		// The array is copied, so later changes to the caller's array do not affect payload, but
		// the Task objects themselves are shared. Each task is then stamped with its position, a
		// pending state and the direct executor.
		payload = Arrays.copyOf(tasks, tasks.length);
		
		for (int i = 0; i < tasks.length; ++i) {
			Task task = ((Task[])payload)[i];
			task.index = i;
			task.state = TaskState.PENDING;
			task.executor = TaskDispatchers.DIRECT;
		}
	}
	
	public PayloadHandler(TextView textView){
		type = 14;
		payload = new TextState(textView);
	}

	public PayloadHandler(UUID id, int mode, byte[] buffer, UUID[] specsId){
		type = 24;
		payload = id;
	}
	
	// Creates the payload that belongs to the given type.
	public PayloadHandler(int type){
		this.type = type;
		switch (type) {
			case 7:
				// A task list backed by a 16-element slot array.
				payload = new TaskList(new TaskSlot[16]);
				break;
			case 15:
				payload = new HashMap();
				break;
			case 20:
				// The access-order flag is true, so iteration runs from least to most recently
				// accessed entry.
				payload = new LinkedHashMap(0, 0.75F, true);
				break;
			case 21:
				payload = new ByteReader();
				break;
			case 23:
				// The modern clock is used only from SDK 28 upward.
				payload = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new ModernClock() : new LegacyClock(19);
				break;
			default:
				// Any type code not listed above gets an empty set.
				payload = new HashSet();
				break;
		}
	}
	
	public static void logErrorSite(String message, ErrorRecord record){
		StringBuilder sb = new StringBuilder();
		// Nanoseconds divided by 1,000,000 gives the milliseconds Date expects; for example
		// 1,500,000,000 ns becomes 1500 ms.
		Date receivedAt = new Date(record.timestampNanos / 1000000L);
		sb.append((new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")).format(receivedAt));
		sb.append(": logging error [");
		if (record.site != null) {
			Utils.appendSite(1, record.site, sb);
			StringBuilder line = sb.append("]: ").append(message);
			System.err.println(line);
			System.err.flush();
		} else {
			// Without a site, nothing is printed.
			Errors.fail("cannot request log site information prior to postProcess()");
		}
	}
	
	public Iterator iterate(CueSpec spec, CharSequence sequence) {
		return new CueIterator(this, spec, sequence);
	}

	@Override
	public void await(){
		try{
			AwaitState state = (AwaitState)payload;
			state.scheduler.await();
			IOException failure = state.failure;
			if (failure != null) {
				throw failure;
			}
		}catch (Throwable thrown){
			// Any throwable, including the stored IOException, escapes unchecked because rethrow
			// casts it to an inferred type parameter, so await needs no throws clause.
			throw rethrow(thrown);
		}
	}
	
	public  void drain() {
		((ActivityNode)payload).owner.flush();
	}
	
	public  void releaseAll(){
		int index = 0;
        Task[] tasks = (Task[])payload;
        int count = tasks.length;

        while(index < count) {
           Task task = tasks[index];
           // Each task's counter must be zero before that task is released.
           Checks.checkState(task.counter == 0);
           task.release();
           ++index;
        }
	}
	
	@Override
	public  void onError(Exception error) {
		((ErrorSink)payload).fail(error);
	}
	
	public Typeface createTypeface(FontSpec spec) {
		Context context = (Context)payload;
		Typeface result = null;
		if (spec instanceof FontSpec) {
			Typeface typeface = FontResources.findTypeface(context, spec.family);
			VariationSettings variationSettings = spec.variations;
			if (typeface != null) {
				if (variationSettings.axes.isEmpty()) {
					result = typeface;
				} else {
					ThreadLocal textPaintCache = PaintCache.PAINT;
					Paint textPaint = (Paint)textPaintCache.get();
					if (textPaint == null) {
						textPaint = new Paint();
						textPaintCache.set(textPaint);
					}

					// The Paint is reused per thread, so old variation settings are cleared before
					// the typeface is set; otherwise they would carry over to this font.
					textPaint.setFontVariationSettings((String)null);
					textPaint.setTypeface(typeface);
					textPaint.setFontVariationSettings(FontVariations.build(variationSettings, context));
					// Setting variation settings derives a new typeface inside the Paint, which is
					// read back here.
					result = textPaint.getTypeface();
				}
			}
		}
		
		// Null when the family is not found.
		return result;
	}
	
	@Override
	public void setDelegate(Delegate obj)
   {
      payload = obj;
   }
   
	@Override
   public Delegate getDelegate()
   {
      return (Delegate)payload;
   }
	
   public void dispatchAll() {
      TaskList taskList = (TaskList)payload;
      IndexRange excluding = Utils.range(0, taskList.size);
      int i = excluding.first;
      int l = excluding.last;
      if (i <= l) {
         while(true) {
            ((TaskSlot)taskList.items[i]).handle.cancel(CancelReason.DEFAULT);
            if (i == l) {
               break;
            }

            ++i;
         }
      }

      // Every slot's handle is cancelled before the list itself is cleared.
      taskList.clear();
   }

	@Override
	public Object get() {
		switch (type){
			default:
				// Every type except 10 expects payload to be a Provider whose result is a Context.
				return new EventDatabase(EventDatabase.SCHEMA_VERSION, (Context) ((Provider) payload).get(), "com.google.android.datatransport.events");
			case 10:
				Context applicationContext = (Context) ((ContextHolder) payload).value;
				Pool backgroundExecutor = new Pool(24);
				TickSource systemClock = new TickSource(23);
				return new EventBackend(applicationContext, backgroundExecutor, systemClock, 10);
		}
	}
	
	@Override
	public boolean onAction(ActionContext actionContext, ActionTarget actionTarget) {
		switch (type){
			case 2:
				View view = actionTarget.getView();
				Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
				.setData(Uri.fromParts("package", "bitpit.launcher", null));
				SettingsLauncher launcher = (SettingsLauncher) payload;
				Navigator.launch(intent, launcher.host, view);
				break;
			default:
				Scheduler scheduler = ((SchedulerHolder) payload).scheduler;
				Dispatcher dispatcher = scheduler.dispatcher;
				SchedulerTask task = new SchedulerTask(scheduler, 0);
				((HandlerDispatcher) dispatcher).post(task);
				break;
		}
		
		// Both branches report false.
		return false;
	}
	
	@Override
	public void parse(byte [] data,int offset,int length,ParseOptions options,ParseCallback callback) {
		ByteReader buffer = (ByteReader) this.payload;
		// The limit is offset plus length, so reading stops at the end of the slice; with offset 4
		// and length 20, bytes 4 to 23 are read.
		buffer.reset(length + offset, data);
		buffer.setPosition(offset);
		ArrayList subCues = new ArrayList<>();
		
		while (buffer.bytesLeft() > 0) {
			// Each top-level box starts with an 8-byte header holding a size and a type.
			Checks.check("Incomplete Mp4Webvtt Top Level box header found.", buffer.bytesLeft() >= 8);
			int boxSize = buffer.readInt();
			// 'vttc' box
			if (buffer.readInt() == 1987343459) {
				// The size includes the 8-byte header, so subtracting it leaves the body length.
				boxSize -= 8;
                CharSequence cueText = null;
                CueInfo cueInfoBuilder = null;

                while (boxSize > 0) {
                    Checks.check("Incomplete vtt cue box header found.", boxSize >= 8);
                    int innerBoxSize = buffer.readInt();
                    int innerBoxType = buffer.readInt();
                    boxSize -= 8;
                    // Inner sizes also include their header; a 20-byte inner box holds 12 bytes of
                    // content, decoded as UTF-8 and then skipped.
                    int cueAtomSize = innerBoxSize - 8;
                    String cueAtomData = new String(buffer.data, buffer.position, cueAtomSize, StandardCharsets.UTF_8);
                    buffer.skipBytes(cueAtomSize);
                    boxSize -= cueAtomSize;
                    // 'sttg' box holds the cue settings, 'payl' box the cue text
                    if (innerBoxType == 1937011815) {
                       CueBuilder builder = new CueBuilder();
                       VttCueParser.parseCueSettings(cueAtomData, builder);
                       cueInfoBuilder = builder.build();
                    } else {
                       if (innerBoxType == 1885436268) {
                          cueText = VttCueParser.parseCueText(null, cueAtomData.trim(), Collections.EMPTY_LIST);
                       }
                    }
                }

                SubtitleCue cue;
                if (cueText == null) {
                	// A cue with no text box gets empty text.
                	cueText = "";
                }

                if (cueInfoBuilder != null) {
                    cueInfoBuilder.text = cueText;
                    cueInfoBuilder.extra = null;
                    cue = cueInfoBuilder.build();
                 } else {
                   // Without a settings box, the cue is built with default settings.
                   CueBuilder builder = new CueBuilder();
                   builder.text = cueText;
                   cue = builder.build().build();
                 }

				subCues.add(cue);
			} else {
				boxSize -= 8;
				// Boxes of any other type have their body skipped unread.
				buffer.skipBytes(boxSize);
			}
		}
		
		// All cues from the whole slice are delivered in one callback.
		callback.accept(new ParsedCues(-9223372036854775807L, -9223372036854775807L, subCues));
	}
	
	@Override
	public Object newInstance() {
		Constructor constructor = (Constructor)this.payload;
      try {
         // Calls a no-argument constructor.
         return constructor.newInstance((Object[])null);
      } catch (InstantiationException e) {
         // Instantiation failures are wrapped in an unchecked exception; invocation failures pass
         // on the constructor's own thrown cause. The null returns are reached only if those
         // helpers return normally.
         throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
      } catch (InvocationTargetException e) {
         Failures.raise("Failed to invoke " + constructor + " with no args", e.getTargetException());
         return null;
      } catch (IllegalAccessException e) {
         Errors.propagate(e);
         return null;
      }
	}
	
	@Override
	public int getVersion(){
		// A constant version, the same for every instance.
		return 2;
	}
	
	// Cancels every pending slot; fails if any slot is still left afterwards.
	public void cancel(CancellationException cause) {
      TaskList taskList = (TaskList)payload;
      int count = taskList.size;
      // The handles are copied first, so the loop walks a fixed snapshot even if cancelling
      // changes the list.
      Cancellable[] handles = new Cancellable[count];
      int index = 0;

      for(int slot = 0; slot < count; ++slot) {
         handles[slot] = ((TaskSlot)taskList.items[slot]).handle;
      }

      for(; index < count; ++index) {
         handles[index].cancelWith(cause);
      }

      // The list must be empty after cancellation; any slot left over leads to the invariant
      // failure.
      if (taskList.size == 0) {
         return;
      }

      Invariants.fail("uncancelled requests present");
	}

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
