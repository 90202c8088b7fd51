; Unsolvable: the road runs from home to the pub only, so the car never comes home.
(define (problem drinkdrive-car-home)
  (:domain drinkdrive)
  (:objects home pub - place)
  (:init (at pub) (car-at pub) (road home pub) (pub pub) (sober))
  (:goal (and (drunk) (car-at home))))
