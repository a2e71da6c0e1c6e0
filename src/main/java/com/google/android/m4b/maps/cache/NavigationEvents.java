/*
 * Defines three message types: a batch of event records with an optional nested request, the event
 * record itself, and a reply carrying a status code and optional nested details. Each type writes
 * its set fields to an output in field-number order, computes and caches its encoded size, and
 * reads itself back from input through one dispatch method keyed on the ordinal of an aa.g value.
 * A per-instance bitField records which optional fields are present, and only those are written,
 * sized and merged. Each type keeps one shared DEFAULT_INSTANCE, which newBuilder, the lazily
 * created PARSER and null nested fields all fall back on.
 */
package com.google.android.m4b.maps.cache;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.ae;
import com.google.android.m4b.maps.bw.af;
import com.google.android.m4b.maps.bw.aj;
import com.google.android.m4b.maps.bw.ak;
import com.google.android.m4b.maps.bw.at;
import com.google.android.m4b.maps.bw.aw;
import com.google.android.m4b.maps.bw.d;
import com.google.android.m4b.maps.bw.q;
import com.google.android.m4b.maps.bw.u;
import com.google.android.m4b.maps.bw.w;
import com.google.android.m4b.maps.request.SearchRequest;
import com.google.android.m4b.maps.request.SearchResponse;

import java.io.IOException;

/**
 * Holds only the nested message types; it has no state or behavior of its own.
 */
public final class NavigationEvents {

  /**
   * A repeated list of Event records (field 1) plus an optional SearchRequest (field 2); instances
   * are changed only through EventBatchBuilder or while parsing.
   */
  public static final class EventBatch
      extends aa<EventBatch, EventBatch.EventBatchBuilder>
      implements at {

    private EventBatch() {
      // The list starts as whatever B() returns, and addEvent swaps it for a fresh list before its
      // first add whenever events_.a() is false.
      events_ = B();
    }

    /**
     * One event record with up to four optional scalar fields, each guarded by its own presence
     * bit.
     */
    public static final class Event
        extends aa<Event, Event.EventBuilder>
        implements at {

      private Event() {
        eventType_ = 0;
        flagOne_ = false;
        flagTwo_ = false;
        // Although intField_ starts at 1, its presence bit 0x8 is clear, so a fresh Event writes
        // and sizes nothing for field 4 until the field is read from input.
        intField_ = 1;
      }

      public static enum EventType implements ae {
        UNKNOWN_EVENT_TYPE(0),
        MAP_CREATE(1),
        NAVIGATION_INIT(2),
        NAVIGATION_SET_WAYPOINTS(3);

        private final int value;

        public final int getNumber() { return value; }

        /**
         * Any number outside 0 to 3, for example 7, yields null, which the parser treats as an
         * unrecognized value rather than an error.
         */
        public static EventType forNumber(int value) {
          switch (value) {
            case 0: return UNKNOWN_EVENT_TYPE;
            case 1: return MAP_CREATE;
            case 2: return NAVIGATION_INIT;
            case 3: return NAVIGATION_SET_WAYPOINTS;
            default: return null;
          }
        }
        private static final af<EventType> internalValueMap =
            new EventTypeValueMap();

        EventType(int value) {
          this.value = value;
        }


      }
      /**
       * Presence bits: 0x1 eventType_, 0x2 flagOne_, 0x4 flagTwo_, 0x8 intField_; a field with its
       * bit clear is skipped when writing, sizing and merging.
       */
      private int bitField;
      private int eventType_;
      private boolean flagOne_;
      private boolean flagTwo_;
      private int intField_;

      /**
       * Rejects null before touching any state, so a failed call leaves both the presence bit and
       * the stored number unchanged.
       */
      private final void setEventType(EventType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField |= 0x00000001;
        eventType_ = value.getNumber();
      }

      @Override
      public final void a(u output) {
        // Fields go out in ascending field number, and a field that was never set is omitted
        // entirely rather than written with its default.
        if ((bitField & 0x00000001) == 0x00000001) {
          output.b(1, eventType_);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
          output.a(2, flagOne_);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
          output.a(3, flagTwo_);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
          output.b(4, intField_);
        }
        c_3.a(output);
      }

      @Override
      public final int b() {
        // A d_3 value of -1 means the size has not been computed yet; the sum is stored back into
        // d_3, so later calls return the cached number without walking the fields again.
        int size = d_3;
        if (size == -1) {
          size = 0;
          if ((bitField & 0x00000001) == 0x00000001) {
            size += u.k(1, eventType_);
          }
          if ((bitField & 0x00000002) == 0x00000002) {
            size += u.b(2, flagOne_);
          }
          if ((bitField & 0x00000004) == 0x00000004) {
            size += u.b(3, flagTwo_);
          }
          if ((bitField & 0x00000008) == 0x00000008) {
            size += u.f(4, intField_);
          }
          size += c_3.e();
          d_3 = size;
        }
        return size;
      }
      /**
       * Shared prototype that backs newBuilder, getDefaultInstance, the parser and the dispatch
       * cases that return a default.
       */
      private static final Event DEFAULT_INSTANCE = new Event();

      static {
        DEFAULT_INSTANCE.w();
      }

      public static EventBuilder newBuilder() {
        // The builder is obtained through the dispatch method and then handed DEFAULT_INSTANCE, so
        // every new builder starts from an Event with no fields set.
        aa.a builder = (aa.a) DEFAULT_INSTANCE.a(
            aa.g.NEW_BUILDER, null, null);
        builder.a(DEFAULT_INSTANCE);
        return (EventBuilder) builder;
      }

      public static Event getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static final class EventBuilder extends
          aa.a<Event, EventBuilder>
          implements at {
        
        private EventBuilder() {
          super(DEFAULT_INSTANCE);
        }

        /**
         * Calls d() before changing a_4, so the change goes through d() first; returning this lets
         * calls chain.
         */
        public final EventBuilder setEventType(EventType value) {
          d();
          a_4.setEventType(value);
          return this;
        }

      }
      @Override
      protected final Object a(aa.g method,
          Object arg0, Object arg1) {
        // Each case is chosen by the ordinal of the requested operation, and an ordinal with no
        // case ends in UnsupportedOperationException.
        switch (method.ordinal()) {
          case 4: {
            // new mutable instance
            return new Event();
          }
          case 0: {
            return DEFAULT_INSTANCE;
          }
          case 3: {
            // make immutable
            return null;
          }
          case 5: {
            // new builder
            return new EventBuilder();
          }
          case 1: {
            // visit (merge another message into this one)
            aa.h visitor = (aa.h) arg0;
            Event other = (Event) arg1;
            // For each field the visitor receives both presence flags and both values, and it
            // picks the value that is stored back.
            eventType_ = visitor.a(
                ((bitField & 0x00000001) == 0x00000001), eventType_,
                ((other.bitField & 0x00000001) == 0x00000001), other.eventType_);
            flagOne_ = visitor.a(
                ((bitField & 0x00000002) == 0x00000002), flagOne_,
                ((other.bitField & 0x00000002) == 0x00000002), other.flagOne_);
            flagTwo_ = visitor.a(
                ((bitField & 0x00000004) == 0x00000004), flagTwo_,
                ((other.bitField & 0x00000004) == 0x00000004), other.flagTwo_);
            intField_ = visitor.a(
                ((bitField & 0x00000008) == 0x00000008), intField_,
                ((other.bitField & 0x00000008) == 0x00000008), other.intField_);
            // Only for the visitor aa.f.a are the other message's presence bits OR-ed into this
            // one; with any other visitor bitField is left as it was.
            if (visitor == aa.f.a) {
              bitField |= other.bitField;
            }
            return this;
          }
          case 2: {
            // parse from the input stream, then fall through to return the default instance
            q input = (q) arg0;
            boolean done = false;
            while (!done) {
              try {
                // Reads tags until the input yields 0 or the default branch gets false from a(tag,
                // input), and either one ends the loop.
                int tag = input.a();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  default: {
                    if (!a(tag, input)) {
                      done = true;
                    }
                    break;
                  }
                  // Tags are the field number times eight plus the wire type, so 8 is field 1 read
                  // as a varint; likewise 16, 24 and 32 are fields 2, 3 and 4.
                  case 8: {
                    int rawValue = input.m();
                    EventType value = EventType.forNumber(rawValue);
                    if (value == null) {
                      // An unrecognized number is handed to super.a under field 1 instead of being
                      // stored, so eventType_ and bit 0x1 keep their earlier state.
                      super.a(1, rawValue);
                    } else {
                      bitField |= 0x00000001;
                      eventType_ = rawValue;
                    }
                    break;
                  }
                  case 16: {
                    bitField |= 0x00000002;
                    flagOne_ = input.i();
                    break;
                  }
                  case 24: {
                    bitField |= 0x00000004;
                    flagTwo_ = input.i();
                    break;
                  }
                  case 32: {
                    bitField |= 0x00000008;
                    intField_ = input.f();
                    break;
                  }
                }
              } catch (ak e) {
                // Every read failure leaves this loop as a RuntimeException; an IOException is
                // first wrapped in an ak built from its message, and the message being parsed is
                // passed to a(this).
                throw new RuntimeException(e.a(this));
              } catch (IOException e) {
                throw new RuntimeException(
                    new ak(
                        e.getMessage()).a(this));
              }
            }
          }
          case 6: {
            return DEFAULT_INSTANCE;
          }
          case 7: {
            // parser
            if (PARSER == null) {
              // Double-checked locking: the second null test inside the lock stops two threads
              // that both saw null from creating two parsers.
              synchronized (Event.class) {
                if (PARSER == null) {
                  PARSER =
                      new d<Event>(DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
        }
        throw new UnsupportedOperationException();
      }

      /**
       * Declared volatile so a parser assigned inside the lock is seen by threads that read it
       * without taking the lock.
       */
      private static volatile aw<Event> PARSER;

    }

    /**
     * Mutable front end for EventBatch; each method calls d() before changing the batch held in
     * a_4 and returns this for chaining.
     */
    public static final class EventBatchBuilder extends
        aa.a<EventBatch, EventBatchBuilder>
        implements at {
      
      private EventBatchBuilder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * A null value reaches addEvent and throws NullPointerException before the list is touched.
       */
      public final EventBatchBuilder addEvents(Event value) {
        d();
        a_4.addEvent(value);
        return this;
      }

      /**
       * Replaces the list rather than emptying it in place, so a list that earlier code may share
       * is never changed.
       */
      public final EventBatchBuilder clearEvents() {
        d();
        a_4.clearEvents();
        return this;
      }

    }
    /**
     * Only bit 0x1 is used, for searchRequest_; the repeated events_ needs no bit because an empty
     * list simply writes nothing.
     */
    private int bitField;
    private aj<Event> events_;
    private SearchRequest searchRequest_;

    public final int getEventsCount() {
      return events_.size();
    }

    /**
     * Index runs from 0 to getEventsCount() - 1, in the order the events were added or parsed.
     */
    public final Event getEvents(int index) {
      return events_.get(index);
    }

    private final void addEvent(Event value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // copy into a mutable list before adding
      if (!events_.a()) {
        aj<Event> current = events_;
        int size = current.size();
        // New capacity is 10 for an empty list and otherwise double the size, so a list of 3
        // events is copied into one sized for 6 before the add.
        events_ = current.d(size == 0 ? 10 : size * 2);
      }
      events_.add(value);
    }

    /**
     * Leaves bitField alone because the list has no presence bit.
     */
    private final void clearEvents() {
      events_ = B();
    }

    @Override
    public final void a(u output) {
      // Each event is written as its own field-1 entry, in list order.
      for (int i = 0; i < events_.size(); i++) {
        output.a(1, events_.get(i));
      }
      if ((bitField & 0x00000001) == 0x00000001) {
        // A present but null searchRequest_ is written as the default SearchRequest instead of
        // failing, and the sizing loop below makes the same substitution so the two numbers agree.
        output.a(2, searchRequest_ == null ? SearchRequest.getDefaultInstance() : searchRequest_);
      }
      c_3.a(output);
    }

    @Override
    public final int b() {
      int size = d_3;
      if (size == -1) {
        size = 0;
        // Counts every list element and, when bit 0x1 is set, the nested request, then caches the
        // sum in d_3 the same way Event does.
        for (int i = 0; i < events_.size(); i++) {
          size += u
            .b(1, events_.get(i));
        }
        if ((bitField & 0x00000001) == 0x00000001) {
          size += u
            .b(2, searchRequest_ == null ? SearchRequest.getDefaultInstance() : searchRequest_);
        }
        size += c_3.e();
        d_3 = size;
      }
      return size;
    }
    private static final EventBatch DEFAULT_INSTANCE = new EventBatch();

    static {
      DEFAULT_INSTANCE.w();
    }

    public static EventBatchBuilder newBuilder() {
      aa.a builder = (aa.a) DEFAULT_INSTANCE.a(
          aa.g.NEW_BUILDER, null, null);
      builder.a(DEFAULT_INSTANCE);
      return (EventBatchBuilder) builder;
    }

    @Override
    protected final Object a(aa.g method,
        Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 4: {
          // new mutable instance
          return new EventBatch();
        }
        case 0: {
          return DEFAULT_INSTANCE;
        }
        case 3: {
          // make immutable
          events_.b();
          return null;
        }
        case 5: {
          // new builder
          return new EventBatchBuilder();
        }
        case 1: {
          // visit (merge another message into this one)
          aa.h visitor = (aa.h) arg0;
          EventBatch other = (EventBatch) arg1;
          // The visitor combines the two lists and the two nested requests without consulting
          // presence bits.
          events_= visitor.a(events_, other.events_);
          searchRequest_= visitor.a(searchRequest_, other.searchRequest_);
          if (visitor == aa.f.a) {
            bitField |= other.bitField;
          }
          return this;
        }
        case 2: {
          // parse from the input stream, then fall through to return the default instance
          q input = (q) arg0;
          w extensionRegistry = (w) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!a(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with a length-delimited wire type; each occurrence appends
                // exactly one Event, using the same grow-by-doubling copy as addEvent.
                case 10: {
                  if (!events_.a()) {
                    aj<Event> current = events_;
                    int size = current.size();
                    events_ = current.d(size == 0 ? 10 : size * 2);
                  }
                  events_.add(input.a(Event.getDefaultInstance(), extensionRegistry));
                  break;
                }
                case 18: {
                  SearchRequest.Builder subBuilder = null;
                  // If field 2 was already read, the current value seeds a builder, the newly read
                  // request is passed to it, and the builder's e() result becomes the field, so a
                  // repeat is not simply overwritten.
                  if ((bitField & 0x00000001) == 0x00000001) {
                    aa current = searchRequest_;
                    aa.a builder = (aa.a) current.a(aa.g.NEW_BUILDER, null, null);
                    builder.a(current);
                    subBuilder = (SearchRequest.Builder) builder;
                  }
                  searchRequest_ = input.a(SearchRequest.getDefaultInstance(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.a(searchRequest_);
                    searchRequest_ = subBuilder.e();
                  }
                  // The bit is set only after a successful read; a failed read throws before this
                  // line and leaves bit 0x1 as it was.
                  bitField |= 0x00000001;
                  break;
                }
              }
            } catch (ak e) {
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new ak(
                      e.getMessage()).a(this));
            }
          }
        }
        case 6: {
          return DEFAULT_INSTANCE;
        }
        case 7: {
          // parser
          if (PARSER == null) {
            synchronized (EventBatch.class) {
              if (PARSER == null) {
                PARSER =
                    new d<EventBatch>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    /**
     * Goes through the dispatch method, so the first call creates the shared parser and later
     * calls return the same one.
     */
    public static aw<EventBatch> parser() {
      return (aw<EventBatch>) DEFAULT_INSTANCE.a(
          aa.g.GET_PARSER, null, null);
    }

    private static volatile aw<EventBatch> PARSER;

  }

  /**
   * Reply message holding a status code (field 1) and optional SearchResponse details (field 2).
   */
  public static final class EventResponse
      extends aa<EventResponse, EventResponse.EventResponseBuilder>
      implements at {

    private EventResponse() {
      status_ = 0;
    }

    public static enum Status implements ae {
      OK(0),
      BLOCKED(1),
      QUOTA_EXCEEDED(2);

      private final int value;

      /**
       * Returns null for any number outside 0 to 2, and the parser treats null as unrecognized.
       */
      public static Status forNumber(int value) {
        switch (value) {
          case 0: return OK;
          case 1: return BLOCKED;
          case 2: return QUOTA_EXCEEDED;
          default: return null;
        }
      }
      private static final af<Status> internalValueMap =
          new StatusValueMap();

      Status(int value) {
        this.value = value;
      }


    }
    /**
     * Presence bits: 0x1 status_, 0x2 details_.
     */
    private int bitField;
    private int status_;
    private SearchResponse details_;

    /**
     * Falls back to OK when status_ has no matching constant; status_ starts at 0, which is also
     * OK, so an unset status reads as OK.
     */
    public final Status getStatus() {
      Status result = Status.forNumber(status_);
      return result == null ? Status.OK : result;
    }

    @Override
    public final void a(u output) {
      // Writes status and details in field order, and only those whose presence bit is set.
      if ((bitField & 0x00000001) == 0x00000001) {
        output.b(1, status_);
      }
      if ((bitField & 0x00000002) == 0x00000002) {
        output.a(2, details_ == null ? SearchResponse.getDefaultInstance() : details_);
      }
      c_3.a(output);
    }

    @Override
    public final int b() {
      // Same -1 sentinel and caching in d_3 as the other types; a null details_ is sized as the
      // default SearchResponse, matching what the write method emits.
      int size = d_3;
      if (size == -1) {
        size = 0;
        if ((bitField & 0x00000001) == 0x00000001) {
          size += u.k(1, status_);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
          size += u
            .b(2, details_ == null ? SearchResponse.getDefaultInstance() : details_);
        }
        size += c_3.e();
        d_3 = size;
      }
      return size;
    }
    private static final EventResponse DEFAULT_INSTANCE = new EventResponse();

    static {
      DEFAULT_INSTANCE.w();
    }

    public static final class EventResponseBuilder extends
        aa.a<EventResponse, EventResponseBuilder>
        implements at {
      
      private EventResponseBuilder() {
        super(DEFAULT_INSTANCE);
      }


    }
    @Override
    protected final Object a(aa.g method,
        Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 4: {
          // new mutable instance
          return new EventResponse();
        }
        case 0: {
          return DEFAULT_INSTANCE;
        }
        case 3: {
          // make immutable
          return null;
        }
        case 5: {
          // new builder
          return new EventResponseBuilder();
        }
        case 1: {
          // visit (merge another message into this one)
          aa.h visitor = (aa.h) arg0;
          EventResponse other = (EventResponse) arg1;
          // Status is chosen from both presence flags and values, while details are combined by
          // the visitor without flags.
          status_ = visitor.a(
              ((bitField & 0x00000001) == 0x00000001), status_,
              ((other.bitField & 0x00000001) == 0x00000001), other.status_);
          details_ = visitor.a(details_, other.details_);
          if (visitor == aa.f.a) {
            bitField |= other.bitField;
          }
          return this;
        }
        case 2: {
          // parse from the input stream, then fall through to return the default instance
          q input = (q) arg0;
          w extensionRegistry = (w) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!a(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 read as a varint; a number with no Status constant goes to
                // super.a under field 1 and leaves status_ and bit 0x1 unchanged.
                case 8: {
                  int rawValue = input.m();
                  Status value = Status.forNumber(rawValue);
                  if (value == null) {
                    super.a(1, rawValue);
                  } else {
                    bitField |= 0x00000001;
                    status_ = rawValue;
                  }
                  break;
                }
                // A second field-2 entry is routed through a builder seeded with the current
                // details, the same way EventBatch handles its nested request.
                case 18: {
                  SearchResponse.Builder subBuilder = null;
                  if ((bitField & 0x00000002) == 0x00000002) {
                    aa current = details_;
                    aa.a builder = (aa.a) current.a(aa.g.NEW_BUILDER, null, null);
                    builder.a(current);
                    subBuilder = (SearchResponse.Builder) builder;
                  }
                  details_ = input.a(SearchResponse.getDefaultInstance(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.a(details_);
                    details_ = subBuilder.e();
                  }
                  bitField |= 0x00000002;
                  break;
                }
              }
            } catch (ak e) {
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new ak(
                      e.getMessage()).a(this));
            }
          }
        }
        case 6: {
          return DEFAULT_INSTANCE;
        }
        case 7: {
          // parser
          if (PARSER == null) {
            synchronized (EventResponse.class) {
              if (PARSER == null) {
                PARSER =
                    new d<EventResponse>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    /**
     * First call creates the shared parser under the class lock, and each later call returns that
     * same instance.
     */
    public static aw<EventResponse> parser() {
      return (aw<EventResponse>) DEFAULT_INSTANCE.a(
          aa.g.GET_PARSER, null, null);
    }
    private static volatile aw<EventResponse> PARSER;

  }

}
