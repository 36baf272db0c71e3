/*
 * One class serves several unrelated roles, and the constructor chosen decides what the untyped
 * fields text and segmenter hold. Each method casts those fields to the type its own role expects,
 * so a method only works on an instance built by the matching constructor. As an emoji callback it
 * builds a SpannableWrapper lazily and marks emoji ranges on it. As a parametrized cache it keeps
 * one serializer result per class and type-argument list. As a segment finder it walks word
 * boundaries of the text with a BreakIterator and skips whitespace. It also pairs two node
 * trackers for layout nodes and adjusts image Options with a hardware policy and system callbacks.
 */
package app.work;

import emoji.EmojiMetadata;
import emoji.EmojiProcessCallback;
import emoji.EmojiSpan;
import emoji.SpannableWrapper;

import serialization.ClassValueCache;
import serialization.ParametrizedCache;
import serialization.ParametrizedHolder;
import serialization.SoftCacheEntry;
import serialization.TypeKey;

import layout.LayoutNode;
import layout.NodeSet;

import runtime.FixedHardwarePolicy;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.work.impl.WorkDatabase_Impl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import geometry.Length;
import kotlin.jvm.JvmClassMappingKt;
import loader.Loader;
import request.Defaults;
import request.ErrorResult;
import request.ImageRequest;
import request.MissingDataException;
import request.Options;
import request.CachePolicy;
import result.Outcome;
import sizing.Dimension;
import sizing.Scale;
import sizing.Size;
import support.DeviceQuirks;
import support.HardwareService;
import support.LegacyHardwareService;
import support.Requests;
import support.SystemCallbacks;
import text.SegmentFinder;
import text.WordIterator;

import java.lang.ref.SoftReference;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import kotlinx.serialization.KSerializer;

public final class SpanSegmenter implements EmojiProcessCallback, ParametrizedCache, SegmentFinder {
   public final Object segmenter;
   public Object text;

   /**
    * Word-boundary role: text is the CharSequence read by the boundary methods, and segmenter must
    * be a WordIterator whose breakIterator supplies the boundaries.
    */
   public SpanSegmenter(CharSequence text, Object iterator) {
      this.text = text;
      this.segmenter = iterator;
   }

   /**
    * Image role: text holds the callbacks that resolveConfig reads, and segmenter holds the
    * hardware policy used by copyWithConfig and resolveConfig.
    */
   public SpanSegmenter(Loader imageLoader, SystemCallbacks callbacks) {
      this.text = callbacks;
      // When DeviceQuirks.hardwareBitmapsBroken is set, it wins over the API check and
      // FixedHardwarePolicy(false) is used. Every level other than 26 and 27 gets
      // FixedHardwarePolicy(true).
      int sdk = Build.VERSION.SDK_INT;
      // API 26 and 27 get the legacy hardware service
      this.segmenter = DeviceQuirks.hardwareBitmapsBroken ? new FixedHardwarePolicy(false) : sdk != 26 && sdk != 27 ? new FixedHardwarePolicy(true) : new LegacyHardwareService();
   }

   public SpanSegmenter(WorkDatabase_Impl database) {
      this.text = database;
      this.segmenter = new EntityAdapter(database, 3);
   }

   /**
    * Node-tracking role: text is the first tracker and segmenter the second, as read by register,
    * isTracked and hasPending.
    */
   public SpanSegmenter() {
      this.text = new NodeTracker(3);
      this.segmenter = new NodeTracker(3);
   }

   /**
    * Serializer-cache role: the factory builds a serializer from a class and its type arguments,
    * and the ClassValueCache yields one SoftCacheEntry per Java class.
    */
   public SpanSegmenter(Function2 factory) {
      this.text = factory;
      this.segmenter = new ClassValueCache();
   }

   /**
    * A MissingDataException uses defaults.fallback when that is non-null. Every other case,
    * including a null fallback, uses defaults.error, which may itself be null.
    */
   public static ErrorResult createErrorResult(ImageRequest request, Throwable error) {
      Defaults defaults = request.defaults;
      Drawable drawable;
      if (error instanceof MissingDataException) {
         drawable = defaults.fallback;
         Defaults defaultValues = Requests.DEFAULT_VALUES;
         if (drawable != null) {
            return new ErrorResult(drawable, request, error);
         }

         drawable = defaults.error;
      } else {
         drawable = defaults.error;
         Defaults defaultValues = Requests.DEFAULT_VALUES;
      }

      return new ErrorResult(drawable, request, error);
   }

   @Override
   public Object getText() {
      // This is null until handleEmoji has stored a wrapper.
      return (SpannableWrapper)this.text;
   }

   @Override
   public boolean handleEmoji(CharSequence sequence, int start, int end, EmojiMetadata metadata) {
      // When flag bit 4 is set, the range gets no span, yet true is still returned.
      if ((metadata.flags & 4) > 0) {
         return true;
      } else {
         SpannableWrapper wrapper = (SpannableWrapper)this.text;
         // The wrapper is built from the first sequence seen and reused afterwards, so later calls
         // must pass ranges within that same text. An existing Spannable is wrapped directly;
         // anything else is copied into a SpannableString.
         if (wrapper == null) {
            Spannable spannable;
            if (sequence instanceof Spannable) {
               spannable = (Spannable)sequence;
            } else {
               spannable = new SpannableString(sequence);
            }

            this.text = new SpannableWrapper(spannable);
         }

         EmojiSpan span = new EmojiSpan(metadata);
         ((SpannableWrapper)this.text).setSpan(span, start, end, 33);

         return true;
      }
   }

   @Override
   public Object get(KClass type, ArrayList typeArguments) {
      Object entry = ((ClassValueCache)this.segmenter).get(JvmClassMappingKt.getJavaClass(type));
      Intrinsics.checkNotNullExpressionValue(entry, "get(...)");
      SoftCacheEntry cacheEntry = (SoftCacheEntry)entry;
      // The garbage collector can clear the soft reference, so the holder is rebuilt. The second
      // read inside the lock keeps two threads from installing different holders for one class.
      Object holder = cacheEntry.reference.get();
      if (holder == null) {
         synchronized(cacheEntry) {
            holder = cacheEntry.reference.get();
            if (holder == null) {
               holder = new ParametrizedHolder();
               cacheEntry.reference = new SoftReference<>(holder);
            }
         }
      }

      ParametrizedHolder parametrizedHolder = (ParametrizedHolder)holder;
      // The key is the list of TypeKey wrappers in type-argument order, so the same class with
      // different arguments gets separate entries.
      ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typeArguments, 10));

      for (KType typeRef : (ArrayList<KType>)typeArguments) {
         keys.add(new TypeKey(typeRef));
      }

      ConcurrentHashMap serializers = parametrizedHolder.serializers;
      Object cached = serializers.get(keys);
      if (cached == null) {
         Object created;
         try {
            created = (KSerializer)((Function2)this.text).invoke(type, typeArguments);
         } catch (Throwable e) {
            // A throwing factory is stored as a failure result rather than rethrown. That failure
            // is then cached and handed back as the value on every later lookup for this key.
            created = ResultKt.createFailure(e);
         }

         Outcome outcome = new Outcome(created);
         // If another thread stored an Outcome first, that one is kept and this one is dropped.
         // The factory may therefore run more than once for a key, but every caller gets the same
         // stored result.
         cached = serializers.putIfAbsent(keys, outcome);
         if (cached == null) {
            cached = outcome;
         }
      }

      return ((Outcome)cached).value;
   }

   @Override
   public int previousStartBoundary(int offset) {
      // Steps back until a boundary starts on a non-whitespace char. In "ab cd", with word
      // boundaries 0, 2, 3 and 5, offset 3 moves to 2 (a space) and then to 0, which is returned;
      // -1 means no boundary is left.
      do {
         WordIterator iterator = (WordIterator)this.segmenter;
         iterator.checkOffset(offset);
         offset = ((BreakIterator)iterator.breakIterator).preceding(offset);
         if (offset == -1) {
            return -1;
         }
      } while(Character.isWhitespace(((CharSequence)this.text).charAt(offset)));

      return offset;
   }

   @Override
   public int nextEndBoundary(int offset) {
      // Steps forward until the char before the boundary is not whitespace. In "ab cd", offset 2
      // moves to 3 (a space precedes it) and then to 5, which is returned.
      do {
         WordIterator iterator = (WordIterator)this.segmenter;
         iterator.checkOffset(offset);
         offset = ((BreakIterator)iterator.breakIterator).following(offset);
         if (offset == -1) {
            return -1;
         }
      } while(Character.isWhitespace(((CharSequence)this.text).charAt(offset - 1)));

      return offset;
   }

   @Override
   public int nextStartBoundary(int offset) {
      // In "ab cd", offset 0 moves to 2 (a space) and then to 3, where 'c' starts a word.
      while(true) {
         WordIterator iterator = (WordIterator)this.segmenter;
         iterator.checkOffset(offset);
         offset = ((BreakIterator)iterator.breakIterator).following(offset);
         if (offset == -1) {
            return -1;
         }

         CharSequence chars = (CharSequence)this.text;
         // At the end of the text no later word can start, so -1 is returned instead of the
         // length.
         if (offset == chars.length()) {
            break;
         }

         if (!Character.isWhitespace(chars.charAt(offset))) {
            return offset;
         }
      }

      return -1;
   }

   @Override
   public int previousEndBoundary(int offset) {
      do {
         WordIterator iterator = (WordIterator)this.segmenter;
         iterator.checkOffset(offset);
         offset = ((BreakIterator)iterator.breakIterator).preceding(offset);
         if (offset == -1) {
            return -1;
         }

         // A boundary at 0 has no char before it to end a word, so the search stops with -1. In
         // "ab cd", offset 5 moves to 3 (a space precedes it) and then to 2.
         if (offset == 0) {
            return -1;
         }
      } while(Character.isWhitespace(((CharSequence)this.text).charAt(offset - 1)));

      return offset;
   }

   public void register(LayoutNode node, boolean both) {
      NodeTracker second = (NodeTracker)this.segmenter;
      NodeTracker first = (NodeTracker)this.text;
      // With both set, the node goes into both trackers; otherwise it enters the second only while
      // the first does not already hold it.
      if (both) {
         first.add(node);
         second.add(node);
      } else if (!((NodeSet)first.nodes).contains(node)) {
         second.add(node);
      }

   }

   public boolean isTracked(LayoutNode node, boolean firstOnly) {
      // With firstOnly set, only the first tracker is checked; otherwise a node counts if either
      // tracker holds it.
      boolean inFirst = ((NodeSet)((NodeTracker)this.text).nodes).contains(node);
      boolean tracked = inFirst;
      if (!firstOnly) {
         if (!inFirst && !((NodeSet)((NodeTracker)this.segmenter).nodes).contains(node)) {
            tracked = false;
         } else {
            tracked = true;
         }
      }

      return tracked;
   }

   public boolean hasPending() {
      // XOR with true negates isEmpty, so the result is true when either tracker holds any node.
      return ((NodeSet)((NodeTracker)this.segmenter).nodes).isEmpty() ^ true || ((NodeSet)((NodeTracker)this.text).nodes).isEmpty() ^ true;
   }

   public Options copyWithConfig(ImageRequest request, Size size) {
      Bitmap.Config config = request.bitmapConfig;
      Bitmap.Config hardware = Bitmap.Config.HARDWARE;
      // A HARDWARE config falls back to ARGB_8888 when the request forbids hardware or the policy
      // rejects this size; other configs pass through unchanged.
      if (config == hardware && (config == hardware && !request.allowHardware || !((HardwareService)this.segmenter).allowsHardware(size))) {
         config = Bitmap.Config.ARGB_8888;
      }

      Length width = size.width;
      Dimension undefined = Dimension.UNDEFINED;
      Scale scale;
      // The request's scale is kept only when width and height are both defined; if either is
      // undefined, FIT is used.
      if (!width.equals(undefined) && !size.height.equals(undefined)) {
         scale = request.scale;
      } else {
         scale = Scale.FIT;
      }

      boolean allowRgb565;
      // RGB_565 stays allowed only when the request allows it and the resulting config is not
      // ALPHA_8.
      if (request.allowRgb565 && config != Bitmap.Config.ALPHA_8) {
         allowRgb565 = true;
      } else {
         allowRgb565 = false;
      }

      return new Options(request.context, config, (ColorSpace)null, size, scale, Requests.allowInexactSize(request), allowRgb565, request.premultipliedAlpha, (String)null, request.headers, request.tags, request.parameters, request.memoryCachePolicy, request.diskCachePolicy, request.networkCachePolicy);
   }

   public Options resolveConfig(Options options) {
      Bitmap.Config config = options.bitmapConfig;
      CachePolicy networkPolicy = options.networkCachePolicy;
      boolean changed = false;
      // Repeats the hardware downgrade against current availability. The flag changed records
      // whether a new Options must be built.
      if (config == Bitmap.Config.HARDWARE && !((HardwareService)this.segmenter).isAvailable()) {
         config = Bitmap.Config.ARGB_8888;
         changed = true;
      }

      // Network reads are turned off while the device is offline
      if (options.networkCachePolicy.readEnabled) {
         SystemCallbacks callbacks = (SystemCallbacks)this.text;
         boolean online;
         // Refreshing and reading under the callbacks' own lock keeps the two steps together for
         // any other code that locks the same object.
         synchronized(callbacks) {
            callbacks.refresh();
            online = callbacks.online;
         }

         if (!online) {
            networkPolicy = CachePolicy.DISABLED;
            changed = true;
         }
      }

      // When neither check changed anything, the same instance comes back; otherwise the copy
      // differs only in config and network policy.
      if (changed) {
         return new Options(options.context, config, options.colorSpace, options.size, options.scale, options.allowInexactSize, options.allowRgb565, options.premultipliedAlpha, options.diskCacheKey, options.headers, options.tags, options.parameters, options.memoryCachePolicy, options.diskCachePolicy, networkPolicy);
      } else {
         return options;
      }
   }
}
