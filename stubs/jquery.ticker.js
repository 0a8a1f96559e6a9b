/*
 * Stand-in for the jQuery "ticker" plugin that Ticker drives; no registry serves the real one.
 * Written from what TickerJsImpl calls and the TickerConfig comments: $(ul).ticker(settings) loads
 * a JSON array of strings from settings.url, showing settings.messages.loading meanwhile, then the
 * first item, or messages.error or messages.empty. [0] of what it returns is the ticker, whose
 * start() shows the next item as a new li every interval ms, going round the items, and takes the
 * old one away timeout ms later; stop() stops it, leaving what shows.
 */
(function ($) {
  function show(ul, text) {
    ul.empty().append($("<li>").text(text));
  }

  $.fn.ticker = function (settings) {
    return this.map(function () {
      var ul = $(this), items = [], index = 0, timer = null;
      show(ul, settings.messages.loading);
      $.getJSON(settings.url).done(function (data) {
        items = data;
        show(ul, items.length ? items[0] : settings.messages.empty);
      }).fail(function () {
        show(ul, settings.messages.error);
      });
      return {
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
      };
    });
  };
})(jQuery);
