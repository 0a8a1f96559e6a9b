/*
 * Stand-in for the jQuery "ticker" plugin that Ticker drives; no registry serves the real one.
 * Written from what TickerJsImpl calls and the TickerConfig comments: $(ul).ticker(settings) loads
 * a JSON array of strings from settings.url, showing settings.messages.loading meanwhile, then the
 * first item, or messages.error or messages.empty, and returns the same elements.
 * $(ul).ticker("start") then shows the next item as a new li every interval ms, going round the
 * items, and takes the old one away timeout ms later; $(ul).ticker("stop") stops it, leaving what
 * shows.
 */
(function ($) {
  function show(ul, text) {
    ul.empty().append($("<li>").text(text));
  }

  $.fn.ticker = function (settings) {
    if (typeof settings === "string") {
      return this.data("ticker")[settings]();
    }
    return this.each(function () {
      var ul = $(this), items = [], index = 0, timer = null;
      show(ul, settings.messages.loading);
      $.getJSON(settings.url).done(function (data) {
        items = data;
        show(ul, items.length ? items[0] : settings.messages.empty);
      }).fail(function () {
        show(ul, settings.messages.error);
      });
      ul.data("ticker", {
        start: function () {
          clearInterval(timer);
          timer = setInterval(function () {
            if (items.length) {
              var old = ul.children();
              index = (index + 1) % items.length;
              ul.append($("<li>").text(items[index]));
              setTimeout(function () { old.remove(); }, settings.timeout);
            }
          }, settings.interval);
        },
        stop: function () {
          clearInterval(timer);
        }
      });
    });
  };
})(jQuery);
